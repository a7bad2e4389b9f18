/*
 * Produces SettingsModel objects for Dagger. get() takes one value from each of the four stored
 * providers, feeds them into the model's constructor, lets the members injector process the
 * result, and returns it. The static create method just calls the constructor with its five
 * arguments, and the factory holds nothing besides those references.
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

public final class SettingsModel_Factory implements Factory<SettingsModel> {
  private final MembersInjector<SettingsModel> settingsModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SettingsModel_Factory(
      MembersInjector<SettingsModel> settingsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Null is caught here only if the JVM runs with assertions enabled; otherwise the bad
    // reference is kept and breaks the later get() call.
    assert settingsModelMembersInjector != null;
    this.settingsModelMembersInjector = settingsModelMembersInjector;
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
  public SettingsModel get() {
    // No instance is reused: each call constructs a new model, with providers read left to right
    // from ServiceManager to Application before members are injected.
    return MembersInjectors.injectMembers(
        settingsModelMembersInjector,
        new SettingsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<SettingsModel> create(
      MembersInjector<SettingsModel> settingsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SettingsModel_Factory(
        settingsModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
