/*
 * Produces UserModel instances. It holds only a members injector and providers for ServiceManager
 * and CacheManager, because those two are all that UserModel's constructor takes. get() builds a
 * new UserModel from the provider values and applies the members injector to it. create() wraps
 * the constructor.
 */
package com.eldetix.waterstationseller.mvp.model;

import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final MembersInjector<UserModel> userModelMembersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public UserModel_Factory(
      MembersInjector<UserModel> userModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    // These are Java asserts, so the null checks only run with assertions enabled. Otherwise a
    // null is kept and fails in get().
    assert userModelMembersInjector != null;
    this.userModelMembersInjector = userModelMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public UserModel get() {
    // Constructor injection happens before member injection, so injected members see a model whose
    // managers are already set.
    return MembersInjectors.injectMembers(
        userModelMembersInjector,
        new UserModel(serviceManagerProvider.get(), cacheManagerProvider.get()));
  }

  public static Factory<UserModel> create(
      MembersInjector<UserModel> userModelMembersInjector,
      Provider<ServiceManager> serviceManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new UserModel_Factory(
        userModelMembersInjector, serviceManagerProvider, cacheManagerProvider);
  }
}
