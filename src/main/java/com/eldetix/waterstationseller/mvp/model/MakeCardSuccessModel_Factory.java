/*
 * Produces MakeCardSuccessModel instances for Dagger. The constructor keeps a MembersInjector and
 * providers for ServiceManager, CacheManager, Gson and Application. Each get() asks every provider
 * for a value, constructs the model with them, and applies member injection before returning it.
 * The static create() just wraps the constructor.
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

public final class MakeCardSuccessModel_Factory implements Factory<MakeCardSuccessModel> {
  /**
   * Used on each freshly built model so that field or method injection also happens; injectMembers
   * returns the object it received.
   */
  private final MembersInjector<MakeCardSuccessModel> makeCardSuccessModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MakeCardSuccessModel_Factory(
      MembersInjector<MakeCardSuccessModel> makeCardSuccessModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert guards one constructor argument, but only when assertions are enabled at
    // runtime; otherwise a null reaches the field and fails later inside get().
    assert makeCardSuccessModelMembersInjector != null;
    this.makeCardSuccessModelMembersInjector = makeCardSuccessModelMembersInjector;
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
  public MakeCardSuccessModel get() {
    // A new MakeCardSuccessModel is built per call, with the provider values passed in the
    // constructor's parameter order. Reordering them would not compile, because all four have
    // different types.
    return MembersInjectors.injectMembers(
        makeCardSuccessModelMembersInjector,
        new MakeCardSuccessModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Convenience creator with the same parameters and order as the constructor; it adds no caching
   * or scoping of its own.
   */
  public static Factory<MakeCardSuccessModel> create(
      MembersInjector<MakeCardSuccessModel> makeCardSuccessModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MakeCardSuccessModel_Factory(
        makeCardSuccessModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
