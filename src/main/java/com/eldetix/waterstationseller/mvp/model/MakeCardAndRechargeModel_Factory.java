/*
 * Builds MakeCardAndRechargeModel objects for Dagger. The constructor stores one MembersInjector
 * and four Providers. Each get() call then pulls a value from every provider and passes them to
 * the model's constructor in the order ServiceManager, CacheManager, Gson, Application. It runs
 * member injection on the new object and returns it. create() only forwards its arguments to the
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

public final class MakeCardAndRechargeModel_Factory implements Factory<MakeCardAndRechargeModel> {
  /**
   * Applied after construction to fill any injectable fields or methods of the model;
   * MembersInjectors.injectMembers hands back the same instance it was given.
   */
  private final MembersInjector<MakeCardAndRechargeModel> makeCardAndRechargeModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MakeCardAndRechargeModel_Factory(
      MembersInjector<MakeCardAndRechargeModel> makeCardAndRechargeModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks run only when the JVM has assertions enabled; with them off, a null
    // argument is stored and only surfaces as an exception on the first get().
    assert makeCardAndRechargeModelMembersInjector != null;
    this.makeCardAndRechargeModelMembersInjector = makeCardAndRechargeModelMembersInjector;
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
  public MakeCardAndRechargeModel get() {
    // Argument order must match the MakeCardAndRechargeModel constructor, and every call builds a
    // new model, so any sharing of instances depends on how the providers themselves are scoped.
    return MembersInjectors.injectMembers(
        makeCardAndRechargeModelMembersInjector,
        new MakeCardAndRechargeModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point that builds the factory from the same five arguments, in the same order the
   * constructor expects.
   */
  public static Factory<MakeCardAndRechargeModel> create(
      MembersInjector<MakeCardAndRechargeModel> makeCardAndRechargeModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MakeCardAndRechargeModel_Factory(
        makeCardAndRechargeModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
