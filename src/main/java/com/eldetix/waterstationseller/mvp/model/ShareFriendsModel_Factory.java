/*
 * Builds ShareFriendsModel objects for Dagger. The five constructor arguments are stored once;
 * every get() then reads the ServiceManager, CacheManager, Gson and Application providers, passes
 * their values to the model's constructor, and returns the object after the members injector has
 * run on it. create only wraps the constructor, and the factory carries no other state.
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

public final class ShareFriendsModel_Factory implements Factory<ShareFriendsModel> {
  private final MembersInjector<ShareFriendsModel> shareFriendsModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ShareFriendsModel_Factory(
      MembersInjector<ShareFriendsModel> shareFriendsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Because these are assert statements, null arguments are rejected only with assertions
    // enabled; in a normal run they are stored and fail inside get().
    assert shareFriendsModelMembersInjector != null;
    this.shareFriendsModelMembersInjector = shareFriendsModelMembersInjector;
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
  public ShareFriendsModel get() {
    // A separate model comes out of each call, built from provider values taken in argument order;
    // member injection runs on it last.
    return MembersInjectors.injectMembers(
        shareFriendsModelMembersInjector,
        new ShareFriendsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<ShareFriendsModel> create(
      MembersInjector<ShareFriendsModel> shareFriendsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ShareFriendsModel_Factory(
        shareFriendsModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
  }
}
