/*
 * Produces RemakeCardModel instances for the dependency graph. It keeps one provider per
 * constructor argument and a members injector. get() constructs a fresh model on each call from
 * the providers' current values, then applies member injection before returning it. The static
 * create method is how the graph obtains the factory, and it only forwards to the constructor.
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

public final class RemakeCardModel_Factory implements Factory<RemakeCardModel> {
  /**
   * Used after construction to inject any annotated members of the new model. Its constructor
   * arguments come from the four providers.
   */
  private final MembersInjector<RemakeCardModel> remakeCardModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RemakeCardModel_Factory(
      MembersInjector<RemakeCardModel> remakeCardModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Evaluated only with assertions enabled. With them off, a null argument is accepted here and
    // first fails when get() calls into it.
    assert remakeCardModelMembersInjector != null;
    this.remakeCardModelMembersInjector = remakeCardModelMembersInjector;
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
  public RemakeCardModel get() {
    // A new RemakeCardModel is built on every call. Providers are queried in argument order:
    // service manager, cache manager, Gson, Application. injectMembers returns the same instance
    // after injecting it.
    return MembersInjectors.injectMembers(
        remakeCardModelMembersInjector,
        new RemakeCardModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Performs no extra work and just constructs the factory, so it inherits the constructor's
   * assertion-only null checks.
   */
  public static Factory<RemakeCardModel> create(
      MembersInjector<RemakeCardModel> remakeCardModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RemakeCardModel_Factory(
        remakeCardModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
