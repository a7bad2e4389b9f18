/*
 * Supplies MapModel instances to Dagger. The constructor stores a MembersInjector and providers
 * for the model's four constructor dependencies. Each get() resolves every provider, constructs
 * the model with those values, and runs member injection on it. create() simply calls the
 * constructor.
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

public final class MapModel_Factory implements Factory<MapModel> {
  /**
   * Finishes each new MapModel by injecting any members after construction; injectMembers returns
   * the object unchanged in identity.
   */
  private final MembersInjector<MapModel> mapModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MapModel_Factory(
      MembersInjector<MapModel> mapModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The null checks are asserts, so they take effect only when the runtime enables assertions;
    // otherwise a missing provider fails at get().
    assert mapModelMembersInjector != null;
    this.mapModelMembersInjector = mapModelMembersInjector;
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
  public MapModel get() {
    // Provider values are read fresh on each call and passed in constructor order. One new
    // MapModel is returned per call.
    return MembersInjectors.injectMembers(
        mapModelMembersInjector,
        new MapModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static creator that passes all five arguments straight through to the constructor.
   */
  public static Factory<MapModel> create(
      MembersInjector<MapModel> mapModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MapModel_Factory(
        mapModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
