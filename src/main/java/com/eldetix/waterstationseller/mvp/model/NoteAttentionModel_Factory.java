/*
 * Produces NoteAttentionModel objects for injection. The constructor saves a members injector and
 * providers for ServiceManager, CacheManager, Gson and Application. Each get() draws one value
 * from every provider, in that order, constructs the model, applies the members injector, and
 * returns that same object. The factory itself holds no model, so each call yields a new one.
 * create() builds a factory from the same five arguments and returns it as a Factory.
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

public final class NoteAttentionModel_Factory implements Factory<NoteAttentionModel> {
  /**
   * Used in get() to inject members into each model after its constructor has run.
   */
  private final MembersInjector<NoteAttentionModel> noteAttentionModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteAttentionModel_Factory(
      MembersInjector<NoteAttentionModel> noteAttentionModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each check runs only when the JVM has assertions enabled. When they are off, a null is
    // accepted here and fails later, when get() uses it.
    assert noteAttentionModelMembersInjector != null;
    this.noteAttentionModelMembersInjector = noteAttentionModelMembersInjector;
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
  public NoteAttentionModel get() {
    // The model is built by constructor injection first; injectMembers then completes it and
    // returns the identical reference.
    return MembersInjectors.injectMembers(
        noteAttentionModelMembersInjector,
        new NoteAttentionModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<NoteAttentionModel> create(
      MembersInjector<NoteAttentionModel> noteAttentionModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteAttentionModel_Factory(
        noteAttentionModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
