/*
 * Dagger factory for StationManageModel. The constructor records a members injector and providers
 * for ServiceManager, CacheManager, Gson and Application. Every get() pulls one value from each
 * provider in that order, builds a new model, and applies the members injector before handing the
 * model back. create() offers the same wiring through a static method that returns the Factory
 * interface.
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

public final class StationManageModel_Factory implements Factory<StationManageModel> {
  private final MembersInjector<StationManageModel> stationManageModelMembersInjector;

  /**
   * Providers rather than ready instances are stored, so each dependency is resolved only when
   * get() runs.
   */
  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public StationManageModel_Factory(
      MembersInjector<StationManageModel> stationManageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each check is a Java assert and is skipped unless assertions are enabled. A null provider
    // then surfaces only later, as a failure inside get().
    assert stationManageModelMembersInjector != null;
    this.stationManageModelMembersInjector = stationManageModelMembersInjector;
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
  public StationManageModel get() {
    // No instance is cached in this class, so repeated calls yield distinct models. Sharing is
    // left to the provider scopes.
    return MembersInjectors.injectMembers(
        stationManageModelMembersInjector,
        new StationManageModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<StationManageModel> create(
      MembersInjector<StationManageModel> stationManageModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Forwards straight to the constructor, with no extra checks.
    return new StationManageModel_Factory(
        stationManageModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
