/*
 * Creates IncomeModel instances for dependency injection. The constructor keeps one provider per
 * IncomeModel constructor argument plus a members injector. get pulls a value from each provider,
 * constructs the model, then runs member injection on the new object before returning it. create
 * is a static shortcut to the constructor that hands back the factory as a Factory.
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

public final class IncomeModel_Factory implements Factory<IncomeModel> {
  private final MembersInjector<IncomeModel> incomeModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  public IncomeModel_Factory(MembersInjector<IncomeModel> incomeModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // These asserts only run when Java assertions are enabled; without them a null provider is
    // stored and only throws later, when get dereferences it.
    assert incomeModelMembersInjector != null;
    this.incomeModelMembersInjector = incomeModelMembersInjector;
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
  public IncomeModel get() {  
    // Every call constructs a new IncomeModel. Providers are asked in constructor order (service
    // manager, cache manager, Gson, application), and member injection runs only after the
    // constructor returns, so injected fields are not yet set inside the constructor.
    return MembersInjectors.injectMembers(incomeModelMembersInjector, new IncomeModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));  
  }

  public static Factory<IncomeModel> create(MembersInjector<IncomeModel> incomeModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new IncomeModel_Factory(incomeModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);  
  }
}
