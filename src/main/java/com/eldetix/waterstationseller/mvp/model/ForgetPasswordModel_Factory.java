/*
 * Makes ForgetPasswordModel instances for Dagger. Its constructor saves a members injector and
 * providers for the service manager, cache manager, Gson and Application. get() pulls one value
 * from every provider, builds the model with them, runs members injection and returns the same
 * object. create() just calls the constructor. Because nothing is stored between calls, each get()
 * hands out a fresh model.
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

public final class ForgetPasswordModel_Factory implements Factory<ForgetPasswordModel> {
  /**
   * Runs on every constructed model so that field and method injection points are filled too.
   */
  private final MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ForgetPasswordModel_Factory(
      MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The asserts are skipped unless the JVM enables assertions, in which case a null argument is
    // kept here and first breaks when get() uses it.
    assert forgetPasswordModelMembersInjector != null;
    this.forgetPasswordModelMembersInjector = forgetPasswordModelMembersInjector;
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
  public ForgetPasswordModel get() {
    // Argument order matters only in that the four providers run, left to right, before injection;
    // injectMembers gives back the instance it received.
    return MembersInjectors.injectMembers(
        forgetPasswordModelMembersInjector,
        new ForgetPasswordModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ForgetPasswordModel> create(
      MembersInjector<ForgetPasswordModel> forgetPasswordModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ForgetPasswordModel_Factory(
        forgetPasswordModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
