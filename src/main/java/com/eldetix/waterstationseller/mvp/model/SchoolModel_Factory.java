/*
 * Creates SchoolModel objects for Dagger from four providers and a members injector. On each get()
 * the providers are read, their values go into the model's constructor, and the finished object
 * passes through the members injector before it is returned. create builds the factory from the
 * same five arguments and does nothing more; no other state is held.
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

public final class SchoolModel_Factory implements Factory<SchoolModel> {
  private final MembersInjector<SchoolModel> schoolModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SchoolModel_Factory(
      MembersInjector<SchoolModel> schoolModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The assert statements guard against null only when assertions are enabled at runtime;
    // otherwise nulls are stored and surface on the first get().
    assert schoolModelMembersInjector != null;
    this.schoolModelMembersInjector = schoolModelMembersInjector;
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
  public SchoolModel get() {
    // Constructs a fresh model each time, asking the providers in the order the arguments are
    // written, then injects members into that new object.
    return MembersInjectors.injectMembers(
        schoolModelMembersInjector,
        new SchoolModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SchoolModel> create(
      MembersInjector<SchoolModel> schoolModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SchoolModel_Factory(
        schoolModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
