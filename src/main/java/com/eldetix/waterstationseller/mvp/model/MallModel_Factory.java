/*
 * Creates MallModel objects for Dagger. The constructor records a MembersInjector and four
 * providers. get() reads one value from each provider, builds the model through its four-argument
 * constructor, and runs member injection on the result. create() is a static shortcut to the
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

public final class MallModel_Factory implements Factory<MallModel> {
  /**
   * Applied to each new MallModel after construction; injectMembers returns that same instance.
   */
  private final MembersInjector<MallModel> mallModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MallModel_Factory(
      MembersInjector<MallModel> mallModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts reject null arguments only with assertions enabled; without them the null is
    // kept and shows up when get() calls the provider.
    assert mallModelMembersInjector != null;
    this.mallModelMembersInjector = mallModelMembersInjector;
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
  public MallModel get() {
    // Every call constructs a separate MallModel from the current provider values, in the order
    // ServiceManager, CacheManager, Gson, Application.
    return MembersInjectors.injectMembers(
        mallModelMembersInjector,
        new MallModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Forwards unchanged to the constructor, so the same null rules apply.
   */
  public static Factory<MallModel> create(
      MembersInjector<MallModel> mallModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MallModel_Factory(
        mallModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
