/*
 * Builds SchoolDetailModel objects for Dagger. Each get() call pulls one value from each of the
 * four providers, passes them to the model's constructor, then runs the members injector on the
 * new object and returns it. The static create method only forwards its arguments to the
 * constructor, and the factory keeps no state beyond those five references.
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

public final class SchoolDetailModel_Factory implements Factory<SchoolDetailModel> {
  private final MembersInjector<SchoolDetailModel> schoolDetailModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SchoolDetailModel_Factory(
      MembersInjector<SchoolDetailModel> schoolDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These null checks act only when JVM assertions are enabled; otherwise a null argument is
    // stored here and fails later inside get().
    assert schoolDetailModelMembersInjector != null;
    this.schoolDetailModelMembersInjector = schoolDetailModelMembersInjector;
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
  public SchoolDetailModel get() {
    // A new model is built on every call, and Java evaluates the arguments left to right, so
    // ServiceManager is requested first and Application last.
    return MembersInjectors.injectMembers(
        schoolDetailModelMembersInjector,
        new SchoolDetailModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SchoolDetailModel> create(
      MembersInjector<SchoolDetailModel> schoolDetailModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SchoolDetailModel_Factory(
        schoolDetailModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
