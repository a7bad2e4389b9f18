/*
 * Builds NoteListModel objects for the dependency graph. Five collaborators are stored at
 * construction: the members injector and providers for ServiceManager, CacheManager, Gson and
 * Application. get() queries the four providers, passes their values to NoteListModel's
 * constructor, then applies the members injector. It returns a new model each time, since no
 * instance is cached. create() is a static factory method over the constructor.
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

public final class NoteListModel_Factory implements Factory<NoteListModel> {
  /**
   * Applied to each model inside get(), after construction.
   */
  private final MembersInjector<NoteListModel> noteListModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteListModel_Factory(
      MembersInjector<NoteListModel> noteListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These asserts guard against null only when assertions are switched on. Without them, a null
    // slips through and surfaces as a NullPointerException in get().
    assert noteListModelMembersInjector != null;
    this.noteListModelMembersInjector = noteListModelMembersInjector;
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
  public NoteListModel get() {
    // Arguments are evaluated left to right, so ServiceManager is fetched first and Application
    // last. injectMembers returns the same object it was given.
    return MembersInjectors.injectMembers(
        noteListModelMembersInjector,
        new NoteListModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<NoteListModel> create(
      MembersInjector<NoteListModel> noteListModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteListModel_Factory(
        noteListModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
