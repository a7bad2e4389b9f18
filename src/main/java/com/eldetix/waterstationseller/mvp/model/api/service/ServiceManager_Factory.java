/*
 * Dagger factory for ServiceManager. It keeps providers for CommonService and UserService, and
 * each get builds a new ServiceManager from fresh values of both, passed in that order. create is
 * the static way to build the factory from the two providers.
 */
package com.eldetix.waterstationseller.mvp.model.api.service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceManager_Factory implements Factory<ServiceManager> {
  private final Provider<CommonService> commonServiceProvider;

  private final Provider<UserService> userServiceProvider;

  public ServiceManager_Factory(
      Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ServiceManager get() {
    // Both providers are asked again on every call, so whether the services are shared depends on
    // their own scoping, not on this factory.
    return new ServiceManager(commonServiceProvider.get(), userServiceProvider.get());
  }

  public static Factory<ServiceManager> create(
      Provider<CommonService> commonServiceProvider, Provider<UserService> userServiceProvider) {
    return new ServiceManager_Factory(commonServiceProvider, userServiceProvider);
  }
}
