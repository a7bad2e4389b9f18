/*
 * Provides SignForFilterModel objects to Dagger. Each get() fetches a value from every one of the
 * four providers, constructs the model with them in constructor order, runs the stored members
 * injector on the new object and returns it. The static create method only forwards its arguments
 * to the constructor; apart from the five stored references the factory has no state.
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

public final class SignForFilterModel_Factory implements Factory<SignForFilterModel> {
  private final MembersInjector<SignForFilterModel> signForFilterModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SignForFilterModel_Factory(
      MembersInjector<SignForFilterModel> signForFilterModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks take effect only with JVM assertions on; otherwise a null is accepted here and
    // fails when get() reaches it.
    assert signForFilterModelMembersInjector != null;
    this.signForFilterModelMembersInjector = signForFilterModelMembersInjector;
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
  public SignForFilterModel get() {
    // Every call builds a new model; the arguments are evaluated left to right, so the
    // ServiceManager provider is asked first and the Application provider last.
    return MembersInjectors.injectMembers(
        signForFilterModelMembersInjector,
        new SignForFilterModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SignForFilterModel> create(
      MembersInjector<SignForFilterModel> signForFilterModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SignForFilterModel_Factory(
        signForFilterModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
