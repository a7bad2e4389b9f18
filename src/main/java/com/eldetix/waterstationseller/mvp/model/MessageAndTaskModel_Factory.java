/*
 * Builds MessageAndTaskModel instances for Dagger. The constructor holds a MembersInjector plus
 * ServiceManager, CacheManager, Gson and Application providers. On each get(), every provider is
 * queried once, the model is constructed with those values in that order, and member injection is
 * applied before the model is returned. create() is a static wrapper around the constructor.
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

public final class MessageAndTaskModel_Factory implements Factory<MessageAndTaskModel> {
  /**
   * Completes each constructed model by injecting its members; the instance passed in is the one
   * returned.
   */
  private final MembersInjector<MessageAndTaskModel> messageAndTaskModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageAndTaskModel_Factory(
      MembersInjector<MessageAndTaskModel> messageAndTaskModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // These guards are Java asserts and are skipped unless assertions are enabled, in which case a
    // null argument would only fail later, at get().
    assert messageAndTaskModelMembersInjector != null;
    this.messageAndTaskModelMembersInjector = messageAndTaskModelMembersInjector;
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
  public MessageAndTaskModel get() {
    // A distinct MessageAndTaskModel is created on every call; reuse across calls can only come
    // from scoping inside the providers.
    return MembersInjectors.injectMembers(
        messageAndTaskModelMembersInjector,
        new MessageAndTaskModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  /**
   * Same arguments and order as the constructor, forwarded without change.
   */
  public static Factory<MessageAndTaskModel> create(
      MembersInjector<MessageAndTaskModel> messageAndTaskModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageAndTaskModel_Factory(
        messageAndTaskModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
