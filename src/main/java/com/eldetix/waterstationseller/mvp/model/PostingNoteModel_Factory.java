/*
 * Makes PostingNoteModel objects for dependency injection. Its constructor records a members
 * injector plus providers for ServiceManager, CacheManager, Gson and Application. On each get() it
 * reads all four providers, builds the model through its constructor, applies the members
 * injector, and returns the result. Because nothing is stored between calls, each get() creates a
 * new model. create() returns a new factory built from the same arguments.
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

public final class PostingNoteModel_Factory implements Factory<PostingNoteModel> {
  /**
   * Applied in get() to the just-built model, after the constructor has taken its four
   * dependencies.
   */
  private final MembersInjector<PostingNoteModel> postingNoteModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public PostingNoteModel_Factory(
      MembersInjector<PostingNoteModel> postingNoteModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Each assert is evaluated only when assertions are enabled at runtime. Otherwise null
    // arguments are stored and fail later, inside get().
    assert postingNoteModelMembersInjector != null;
    this.postingNoteModelMembersInjector = postingNoteModelMembersInjector;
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
  public PostingNoteModel get() {
    // Providers are called in argument order, left to right. injectMembers performs member
    // injection on the new PostingNoteModel and hands back that same instance.
    return MembersInjectors.injectMembers(
        postingNoteModelMembersInjector,
        new PostingNoteModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<PostingNoteModel> create(
      MembersInjector<PostingNoteModel> postingNoteModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new PostingNoteModel_Factory(
        postingNoteModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
