/*
 * Builds RepairConfirmModel objects for the dependency graph. One provider is stored for each
 * constructor argument, together with a members injector. Every get() assembles a new model from
 * the providers' current values, then passes it through member injection before returning it. The
 * static create method exists so the graph can obtain the factory, and it does nothing besides
 * calling the constructor.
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

public final class RepairConfirmModel_Factory implements Factory<RepairConfirmModel> {
  /**
   * Runs on each freshly built model to perform any field or method injection.
   * Constructor-supplied dependencies come from the providers instead.
   */
  private final MembersInjector<RepairConfirmModel> repairConfirmModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public RepairConfirmModel_Factory(
      MembersInjector<RepairConfirmModel> repairConfirmModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks are skipped unless the JVM enables assertions. In that case a null provider is
    // stored and only fails when get() uses it.
    assert repairConfirmModelMembersInjector != null;
    this.repairConfirmModelMembersInjector = repairConfirmModelMembersInjector;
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
  public RepairConfirmModel get() {
    // Creates a separate RepairConfirmModel each time. Java evaluates the provider calls left to
    // right: ServiceManager, CacheManager, Gson, Application. injectMembers then returns the very
    // instance it received.
    return MembersInjectors.injectMembers(
        repairConfirmModelMembersInjector,
        new RepairConfirmModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Pure forwarding to the constructor, so the same assertion-dependent null handling applies.
   */
  public static Factory<RepairConfirmModel> create(
      MembersInjector<RepairConfirmModel> repairConfirmModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new RepairConfirmModel_Factory(
        repairConfirmModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
