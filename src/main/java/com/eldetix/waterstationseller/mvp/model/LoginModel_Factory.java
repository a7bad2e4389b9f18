/*
 * Creates LoginModel instances for dependency injection. The constructor stores a members injector
 * and providers for the service manager, cache manager, Gson and Application. get resolves those
 * providers, constructs the LoginModel and runs member injection on it before returning it. create
 * is a static wrapper around the constructor that returns a Factory.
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

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> loginModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  public LoginModel_Factory(MembersInjector<LoginModel> loginModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // These checks only run with assertions enabled; otherwise a null provider is accepted and
    // fails when get first dereferences it.
    assert loginModelMembersInjector != null;
    this.loginModelMembersInjector = loginModelMembersInjector;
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
  public LoginModel get() {  
    // Each call builds a new LoginModel, which matters because cacheLoginInfo depends on the
    // Application it receives here. Providers are read in constructor order, and member injection
    // follows construction, so injected fields are still unset inside the constructor.
    return MembersInjectors.injectMembers(loginModelMembersInjector, new LoginModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));  
  }

  public static Factory<LoginModel> create(MembersInjector<LoginModel> loginModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new LoginModel_Factory(loginModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);  
  }
}
