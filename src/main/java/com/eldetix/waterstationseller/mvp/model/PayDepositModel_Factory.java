/*
 * Supplies PayDepositModel objects for injection. The factory holds a members injector and four
 * providers given at construction. Each get() requests a ServiceManager, CacheManager, Gson and
 * Application, constructs the model from them, and lets the members injector finish it. No result
 * is cached, so each call returns a different model. The static create() simply calls the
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

public final class PayDepositModel_Factory implements Factory<PayDepositModel> {
  /**
   * Run on every newly constructed PayDepositModel before get() returns it.
   */
  private final MembersInjector<PayDepositModel> payDepositModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PayDepositModel_Factory(
      MembersInjector<PayDepositModel> payDepositModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Active only with assertions enabled. A null passed while they are disabled stays stored
    // until get() dereferences it.
    assert payDepositModelMembersInjector != null;
    this.payDepositModelMembersInjector = payDepositModelMembersInjector;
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
  public PayDepositModel get() {
    // Fresh values are requested from all four providers on each call. The constructed object then
    // passes through injectMembers, which returns it unchanged in identity.
    return MembersInjectors.injectMembers(
        payDepositModelMembersInjector,
        new PayDepositModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<PayDepositModel> create(
      MembersInjector<PayDepositModel> payDepositModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PayDepositModel_Factory(
        payDepositModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
