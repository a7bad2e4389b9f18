/*
 * Supplies SimulationPayModel objects to Dagger's graph. create() and the constructor store a
 * members injector plus providers for ServiceManager, CacheManager, Gson and Application. get()
 * asks each provider for one value in that order and hands the values to the SimulationPayModel
 * constructor. It then lets the members injector fill any injected fields or methods on the
 * result.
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

public final class SimulationPayModel_Factory implements Factory<SimulationPayModel> {
  /**
   * Applied only after the constructor returns. Injected members therefore see a fully constructed
   * model.
   */
  private final MembersInjector<SimulationPayModel> simulationPayModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SimulationPayModel_Factory(
      MembersInjector<SimulationPayModel> simulationPayModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions are off unless the JVM enables them, so in a normal run these lines only store
    // the arguments.
    assert simulationPayModelMembersInjector != null;
    this.simulationPayModelMembersInjector = simulationPayModelMembersInjector;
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
  public SimulationPayModel get() {
    // Provider.get() is called once per argument on every call here. The model receives new or
    // shared dependencies according to how each provider is scoped.
    return MembersInjectors.injectMembers(
        simulationPayModelMembersInjector,
        new SimulationPayModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SimulationPayModel> create(
      MembersInjector<SimulationPayModel> simulationPayModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Does nothing beyond constructing the factory. No provider is called until get().
    return new SimulationPayModel_Factory(
        simulationPayModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
