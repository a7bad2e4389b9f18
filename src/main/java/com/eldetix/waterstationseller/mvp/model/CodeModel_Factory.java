/*
 * Builds CodeModel objects for a Dagger graph. It holds one Provider for each constructor argument
 * plus a MembersInjector. Every get() pulls a value from each provider, constructs a new
 * CodeModel, runs the injector on it and returns it, so nothing is cached here. The static
 * create() takes the same five arguments and wraps them in a new factory.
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

public final class CodeModel_Factory implements Factory<CodeModel> {
  /**
   * Runs after construction, so any field or method injection sees a fully built CodeModel.
   */
  private final MembersInjector<CodeModel> codeModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CodeModel_Factory(
      MembersInjector<CodeModel> codeModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when the JVM has assertions enabled; without that, a null argument is
    // stored as is and is only hit when get() calls it.
    assert codeModelMembersInjector != null;
    this.codeModelMembersInjector = codeModelMembersInjector;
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
  public CodeModel get() {
    // The providers are called in the constructor's parameter order (service manager, cache
    // manager, Gson, application), and the injected instance is the one returned.
    return MembersInjectors.injectMembers(
        codeModelMembersInjector,
        new CodeModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Static entry point with the same arguments as the constructor, returned as the Factory
   * interface.
   */
  public static Factory<CodeModel> create(
      MembersInjector<CodeModel> codeModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CodeModel_Factory(
        codeModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
