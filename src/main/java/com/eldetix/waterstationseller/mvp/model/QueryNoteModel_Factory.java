/*
 * Creates QueryNoteModel instances for the dependency graph. It keeps one provider per constructor
 * argument plus a members injector. Every get() builds a new model from the providers' current
 * values, then passes it through the members injector before returning it. The static create
 * method wraps the constructor so the graph can obtain the factory without naming the class
 * directly.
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

public final class QueryNoteModel_Factory implements Factory<QueryNoteModel> {
  /**
   * Applied to each freshly built model to perform field or method injection. Constructor
   * dependencies come from the four providers below instead.
   */
  private final MembersInjector<QueryNoteModel> queryNoteModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public QueryNoteModel_Factory(
      MembersInjector<QueryNoteModel> queryNoteModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These checks run only when assertions are enabled on the JVM. Otherwise a null argument is
    // stored as is and fails only when get() dereferences it.
    assert queryNoteModelMembersInjector != null;
    this.queryNoteModelMembersInjector = queryNoteModelMembersInjector;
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
  public QueryNoteModel get() {
    // Builds a new model on every call rather than reusing one. Java evaluates the provider calls
    // left to right: service manager, cache manager, Gson, Application. injectMembers returns the
    // same instance it was given.
    return MembersInjectors.injectMembers(
        queryNoteModelMembersInjector,
        new QueryNoteModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Only forwards to the constructor, so the same assertion behaviour on null arguments applies
   * here.
   */
  public static Factory<QueryNoteModel> create(
      MembersInjector<QueryNoteModel> queryNoteModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new QueryNoteModel_Factory(
        queryNoteModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
