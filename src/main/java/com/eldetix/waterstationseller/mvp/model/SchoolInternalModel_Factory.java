/*
 * Supplies SchoolInternalModel objects to Dagger. The constructor stores a members injector and
 * four providers; each get() reads a ServiceManager, CacheManager, Gson and Application from those
 * providers, constructs the model with them, and returns it after the members injector has
 * processed it. create is a static shortcut that passes the same five arguments straight to the
 * constructor, and nothing else is kept between calls.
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

public final class SchoolInternalModel_Factory implements Factory<SchoolInternalModel> {
  private final MembersInjector<SchoolInternalModel> schoolInternalModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SchoolInternalModel_Factory(
      MembersInjector<SchoolInternalModel> schoolInternalModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert only runs with JVM assertions switched on; without them a null provider is
    // accepted and the failure shows up when get() calls it.
    assert schoolInternalModelMembersInjector != null;
    this.schoolInternalModelMembersInjector = schoolInternalModelMembersInjector;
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
  public SchoolInternalModel get() {
    // Every call yields a distinct model; the four providers are asked in argument order, left to
    // right, and injection of members happens after the constructor returns.
    return MembersInjectors.injectMembers(
        schoolInternalModelMembersInjector,
        new SchoolInternalModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SchoolInternalModel> create(
      MembersInjector<SchoolInternalModel> schoolInternalModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SchoolInternalModel_Factory(
        schoolInternalModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
