/*
 * Creates JoinModel instances for dependency injection. Construction stores four providers, one
 * per JoinModel constructor argument, along with a members injector. get takes one value from each
 * provider, builds a JoinModel and passes it through member injection before returning it. create
 * is a static helper that calls the constructor and returns the factory as a Factory.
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

public final class JoinModel_Factory implements Factory<JoinModel> {
  private final MembersInjector<JoinModel> joinModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  public JoinModel_Factory(MembersInjector<JoinModel> joinModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // The asserts are evaluated only when assertions are enabled; if not, a null provider is
    // stored here and the error appears later, when get calls it.
    assert joinModelMembersInjector != null;
    this.joinModelMembersInjector = joinModelMembersInjector;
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
  public JoinModel get() {  
    // Every call returns a newly constructed JoinModel. Providers are called in constructor order
    // (service manager, cache manager, Gson, application), and the members injector runs after
    // construction, so injected fields are not available inside the constructor.
    return MembersInjectors.injectMembers(joinModelMembersInjector, new JoinModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));  
  }

  public static Factory<JoinModel> create(MembersInjector<JoinModel> joinModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new JoinModel_Factory(joinModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);  
  }
}
