/*
 * Makes StationInfoModel instances on request. It holds a members injector and providers for the
 * four constructor arguments. get() resolves the four dependencies, constructs the model and
 * applies the injector to it. create() is a static wrapper around the constructor, so callers
 * obtain the factory without naming the concrete type.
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

public final class StationInfoModel_Factory implements Factory<StationInfoModel> {
  private final MembersInjector<StationInfoModel> stationInfoModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the injector and providers. Nothing is resolved at this point.
   */
  public StationInfoModel_Factory(
      MembersInjector<StationInfoModel> stationInfoModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These are assert statements, so a null slips through when assertions are disabled and fails
    // only when get() dereferences it.
    assert stationInfoModelMembersInjector != null;
    this.stationInfoModelMembersInjector = stationInfoModelMembersInjector;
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
  public StationInfoModel get() {
    // Construction happens first and member injection second. A member injector therefore never
    // sees a model without its managers.
    return MembersInjectors.injectMembers(
        stationInfoModelMembersInjector,
        new StationInfoModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same arguments, in the same order, as the constructor.
   */
  public static Factory<StationInfoModel> create(
      MembersInjector<StationInfoModel> stationInfoModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new StationInfoModel_Factory(
        stationInfoModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
