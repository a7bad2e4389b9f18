/*
 * Builds FetchWaterRecordModel objects for a Dagger graph. It keeps a MembersInjector plus four
 * Providers that match the constructor. Each get() asks every provider for a value, constructs a
 * new FetchWaterRecordModel, runs member injection on it and returns that object. Since the
 * factory stores no instance, two get() calls give two distinct models. create() is a static
 * shortcut with the same five arguments.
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

public final class FetchWaterRecordModel_Factory implements Factory<FetchWaterRecordModel> {
  /**
   * Invoked on each freshly constructed model before get() returns it.
   */
  private final MembersInjector<FetchWaterRecordModel> fetchWaterRecordModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public FetchWaterRecordModel_Factory(
      MembersInjector<FetchWaterRecordModel> fetchWaterRecordModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only enforced with assertions on; without them a null argument is kept and fails at get().
    assert fetchWaterRecordModelMembersInjector != null;
    this.fetchWaterRecordModelMembersInjector = fetchWaterRecordModelMembersInjector;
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
  public FetchWaterRecordModel get() {
    // The order service manager, cache manager, Gson, application matches the
    // FetchWaterRecordModel constructor.
    return MembersInjectors.injectMembers(
        fetchWaterRecordModelMembersInjector,
        new FetchWaterRecordModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static builder exposing the new factory as Factory, arguments in constructor order.
   */
  public static Factory<FetchWaterRecordModel> create(
      MembersInjector<FetchWaterRecordModel> fetchWaterRecordModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FetchWaterRecordModel_Factory(
        fetchWaterRecordModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
