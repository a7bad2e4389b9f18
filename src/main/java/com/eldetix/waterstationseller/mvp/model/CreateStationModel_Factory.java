/*
 * Builds CreateStationModel objects for a Dagger graph. It keeps a MembersInjector and one
 * Provider for each of the four constructor arguments. On every get() it reads all four providers,
 * constructs a new CreateStationModel, applies member injection and returns the injected object,
 * so each call yields its own instance. create() wraps the same five arguments in a new factory.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateStationModel_Factory implements Factory<CreateStationModel> {
  /**
   * Runs on each new instance after construction, before get() returns it.
   */
  private final MembersInjector<CreateStationModel> createStationModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CreateStationModel_Factory(
      MembersInjector<CreateStationModel> createStationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks apply only when assertions are enabled; otherwise nulls pass through and
    // surface at the first get().
    assert createStationModelMembersInjector != null;
    this.createStationModelMembersInjector = createStationModelMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreateStationModel get() {
    // Provider values come in constructor order (service manager, cache manager, Gson,
    // application), and injectMembers returns the instance it was given.
    return MembersInjectors.injectMembers(
        createStationModelMembersInjector,
        new CreateStationModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static builder with the same argument order as the constructor, exposed as a Factory.
   */
  public static Factory<CreateStationModel> create(
      MembersInjector<CreateStationModel> createStationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CreateStationModel_Factory(
        createStationModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
