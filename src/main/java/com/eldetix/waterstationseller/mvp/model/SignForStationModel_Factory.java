/*
 * Builds SignForStationModel objects for Dagger. The constructor stores a members injector and
 * four providers. Each get() call asks those providers for a ServiceManager, CacheManager, Gson
 * and Application in that order, and passes them to the model's constructor. It then runs the
 * members injector on the new object before returning it. The static create method is how callers
 * wire the providers in, and it only forwards to the constructor.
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

public final class SignForStationModel_Factory implements Factory<SignForStationModel> {
  /**
   * Runs after construction, so any members the model marks for injection are filled on an object
   * whose constructor arguments are already set.
   */
  private final MembersInjector<SignForStationModel> signForStationModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SignForStationModel_Factory(
      MembersInjector<SignForStationModel> signForStationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled.
    // Otherwise a null argument is stored silently and fails later, inside get().
    assert signForStationModelMembersInjector != null;
    this.signForStationModelMembersInjector = signForStationModelMembersInjector;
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
  public SignForStationModel get() {
    // This factory keeps no instance of its own, so each call constructs a new
    // SignForStationModel. Whether the four dependencies are shared between calls depends on how
    // each provider is scoped.
    return MembersInjectors.injectMembers(
        signForStationModelMembersInjector,
        new SignForStationModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SignForStationModel> create(
      MembersInjector<SignForStationModel> signForStationModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Returns the Factory interface rather than the concrete class, so callers depend only on
    // get().
    return new SignForStationModel_Factory(
        signForStationModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
