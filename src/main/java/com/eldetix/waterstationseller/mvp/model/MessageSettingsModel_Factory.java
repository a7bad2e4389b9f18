/*
 * Supplies MessageSettingsModel objects for dependency injection. The constructor keeps one
 * members injector and four providers. Each get() pulls a ServiceManager, CacheManager, Gson and
 * Application from those providers, passes them to the model's constructor, then runs the members
 * injector on the new object. The factory keeps no instance, so every get() returns a new model.
 * create() is a static shortcut that returns a new factory typed as Factory.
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

public final class MessageSettingsModel_Factory implements Factory<MessageSettingsModel> {
  /**
   * Applied after construction, so any field or method injection on the model happens once its
   * constructor arguments are already set.
   */
  private final MembersInjector<MessageSettingsModel> messageSettingsModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MessageSettingsModel_Factory(
      MembersInjector<MessageSettingsModel> messageSettingsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // An assert is checked only when Java assertions are enabled. With them off, a null argument
    // is stored as it is and fails only when get() dereferences it.
    assert messageSettingsModelMembersInjector != null;
    this.messageSettingsModelMembersInjector = messageSettingsModelMembersInjector;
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
  public MessageSettingsModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in that order.
    // injectMembers then returns the same instance it was given, now with members injected.
    return MembersInjectors.injectMembers(
        messageSettingsModelMembersInjector,
        new MessageSettingsModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<MessageSettingsModel> create(
      MembersInjector<MessageSettingsModel> messageSettingsModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageSettingsModel_Factory(
        messageSettingsModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
