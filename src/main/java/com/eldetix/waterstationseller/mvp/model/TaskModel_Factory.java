/*
 * Creates TaskModel instances for the dependency graph. It stores a members injector and four
 * providers. get() asks the providers for a ServiceManager, CacheManager, Gson and Application,
 * constructs a TaskModel with them, and then runs the members injector on it. The static create
 * method is a thin wrapper around the constructor.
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

public final class TaskModel_Factory implements Factory<TaskModel> {
  /**
   * Used after the constructor returns, so any injected members are set on an already-built model.
   */
  private final MembersInjector<TaskModel> taskModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TaskModel_Factory(
      MembersInjector<TaskModel> taskModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Java asserts, so these checks take effect only with assertions enabled. Otherwise a null is
    // stored and only fails once get() calls it.
    assert taskModelMembersInjector != null;
    this.taskModelMembersInjector = taskModelMembersInjector;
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
  public TaskModel get() {
    // Each call makes a new TaskModel. Whether the dependencies are new or shared follows each
    // provider's scope.
    return MembersInjectors.injectMembers(
        taskModelMembersInjector,
        new TaskModel(
            serviceManagerProvider.get(),
            cacheManagerProvider.get(),
            gsonProvider.get(),
            applicationProvider.get()));
  }

  public static Factory<TaskModel> create(
      MembersInjector<TaskModel> taskModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Argument order matches the constructor exactly.
    return new TaskModel_Factory(
        taskModelMembersInjector,
        serviceManagerProvider,
        cacheManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
