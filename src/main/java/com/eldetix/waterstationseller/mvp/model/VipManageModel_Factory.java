/*
 * Produces VipManageModel instances for Dagger. get() reads the service manager, cache manager,
 * Gson and Application providers, constructs the model with them, and then applies the members
 * injector before returning it. The static create method and the public constructor hold the same
 * five dependencies. There is no caching here, so each get() call creates a separate model.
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

public final class VipManageModel_Factory implements Factory<VipManageModel> {
  /**
   * Applied to each model after construction, so any member injection happens after the
   * constructor body has run.
   */
  private final MembersInjector<VipManageModel> vipManageModelMembersInjector;

  /**
   * Queried on every get(). Sharing the ServiceManager across models depends on this provider, not
   * on the factory.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public VipManageModel_Factory(
      MembersInjector<VipManageModel> vipManageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts only check when assertions are enabled. Otherwise a null provider is stored
    // unchecked and throws when get() calls it.
    assert vipManageModelMembersInjector != null;
    this.vipManageModelMembersInjector = vipManageModelMembersInjector;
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
  public VipManageModel get() {
    // The argument expressions run in parameter order. injectMembers returns the instance it
    // injected, so the caller receives the object built here.
    return MembersInjectors.injectMembers(
        vipManageModelMembersInjector,
        new VipManageModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static shortcut for the constructor, taking the same five dependencies in the same order.
   */
  public static Factory<VipManageModel> create(
      MembersInjector<VipManageModel> vipManageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new VipManageModel_Factory(
        vipManageModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
