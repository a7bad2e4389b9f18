/*
 * Builds EditPersonalInfoModel objects for a Dagger graph. It stores a MembersInjector and one
 * Provider each for the service manager, cache manager, Gson and application. Each get() reads
 * every provider afresh, builds a new EditPersonalInfoModel with those values, runs member
 * injection on it and returns it, so no instance is reused across calls. The static create() is a
 * thin wrapper around the constructor with the same five arguments.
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

public final class EditPersonalInfoModel_Factory implements Factory<EditPersonalInfoModel> {
  /**
   * Applied after the constructor, so injected members are set on an already built object.
   */
  private final MembersInjector<EditPersonalInfoModel> editPersonalInfoModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public EditPersonalInfoModel_Factory(
      MembersInjector<EditPersonalInfoModel> editPersonalInfoModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Assertions are checked only on a JVM run with them enabled; otherwise a null is stored and
    // shows up as a failure in get().
    assert editPersonalInfoModelMembersInjector != null;
    this.editPersonalInfoModelMembersInjector = editPersonalInfoModelMembersInjector;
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
  public EditPersonalInfoModel get() {
    // Provider values are read in constructor order, and the object handed to injectMembers is the
    // same one returned.
    return MembersInjectors.injectMembers(
        editPersonalInfoModelMembersInjector,
        new EditPersonalInfoModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Returns a new factory typed as Factory, with arguments in constructor order.
   */
  public static Factory<EditPersonalInfoModel> create(
      MembersInjector<EditPersonalInfoModel> editPersonalInfoModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditPersonalInfoModel_Factory(
        editPersonalInfoModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
