/*
 * Builds UMengModel objects for Dagger. The constructor keeps a members injector and providers for
 * ServiceManager, CacheManager, Gson and Application. Each get() takes one value from every
 * provider, in that order, for the UMengModel constructor, then applies the members injector to
 * the new model. create() forwards its arguments to the constructor.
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

public final class UMengModel_Factory implements Factory<UMengModel> {
  /**
   * Run only after construction, so injected members can rely on the constructor's fields.
   */
  private final MembersInjector<UMengModel> uMengModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UMengModel_Factory(
      MembersInjector<UMengModel> uMengModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Asserts are disabled by default at run time, so these lines normally just assign. A null
    // shows up later, when get() calls that provider.
    assert uMengModelMembersInjector != null;
    this.uMengModelMembersInjector = uMengModelMembersInjector;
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
  public UMengModel get() {
    // Nothing is cached here. Every call constructs and injects a separate UMengModel.
    return MembersInjectors.injectMembers(
        uMengModelMembersInjector,
        new UMengModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<UMengModel> create(
      MembersInjector<UMengModel> uMengModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Returns the factory as the Factory interface.
    return new UMengModel_Factory(
        uMengModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
