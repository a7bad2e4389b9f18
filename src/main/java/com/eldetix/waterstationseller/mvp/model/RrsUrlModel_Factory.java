/*
 * Provides RrsUrlModel instances to the dependency graph. It holds a provider for each constructor
 * argument and a members injector. Each get() constructs a new model from current provider values,
 * then runs member injection on it before returning. create is the static route the graph uses to
 * obtain this factory, and it only wraps the constructor.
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

public final class RrsUrlModel_Factory implements Factory<RrsUrlModel> {
  /**
   * Applied to every new RrsUrlModel after construction for any injected fields or methods. The
   * constructor arguments come from the providers.
   */
  private final MembersInjector<RrsUrlModel> rrsUrlModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RrsUrlModel_Factory(
      MembersInjector<RrsUrlModel> rrsUrlModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions guard these only when the JVM enables them. Otherwise a null is stored and the
    // error appears later, inside get().
    assert rrsUrlModelMembersInjector != null;
    this.rrsUrlModelMembersInjector = rrsUrlModelMembersInjector;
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
  public RrsUrlModel get() {
    // Each call yields a fresh model. Providers are asked in argument order: service manager,
    // cache manager, Gson, Application. injectMembers returns that same object after injection.
    return MembersInjectors.injectMembers(
        rrsUrlModelMembersInjector,
        new RrsUrlModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Adds nothing beyond constructing the factory, so its null behaviour matches the constructor's
   * assertions.
   */
  public static Factory<RrsUrlModel> create(
      MembersInjector<RrsUrlModel> rrsUrlModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RrsUrlModel_Factory(
        rrsUrlModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
