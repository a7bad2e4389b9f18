/*
 * Builds CommunityModel objects for a Dagger graph from four constructor providers and one
 * MembersInjector. Each get() fetches a value from every provider, calls the CommunityModel
 * constructor, injects members into the result and returns that same object. Because nothing is
 * stored between calls, each get() gives a separate instance. create() is a static shortcut that
 * passes its five arguments straight to the constructor.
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

public final class CommunityModel_Factory implements Factory<CommunityModel> {
  /**
   * Applied to each new CommunityModel after its constructor returns.
   */
  private final MembersInjector<CommunityModel> communityModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public CommunityModel_Factory(
      MembersInjector<CommunityModel> communityModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only checked with assertions enabled; otherwise a null provider is stored and fails when
    // get() first calls it.
    assert communityModelMembersInjector != null;
    this.communityModelMembersInjector = communityModelMembersInjector;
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
  public CommunityModel get() {
    // Arguments are fetched in the order the CommunityModel constructor declares them: service
    // manager, cache manager, Gson, then application.
    return MembersInjectors.injectMembers(
        communityModelMembersInjector,
        new CommunityModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Returns the factory typed as Factory, taking the arguments in the same order as the
   * constructor.
   */
  public static Factory<CommunityModel> create(
      MembersInjector<CommunityModel> communityModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new CommunityModel_Factory(
        communityModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
