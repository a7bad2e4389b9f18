/*
 * Creates IncomeYearModel instances for dependency injection. Four providers and a members
 * injector are stored when the factory is built. get draws one value from each provider, passes
 * them to the IncomeYearModel constructor and then applies member injection to the result. The
 * static create method only wraps the constructor and returns the object typed as a Factory.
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

public final class IncomeYearModel_Factory implements Factory<IncomeYearModel> {
  private final MembersInjector<IncomeYearModel> incomeYearModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  public IncomeYearModel_Factory(MembersInjector<IncomeYearModel> incomeYearModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // Each check runs only with assertions enabled; otherwise a null argument is kept and fails
    // with a NullPointerException the first time get uses it.
    assert incomeYearModelMembersInjector != null;
    this.incomeYearModelMembersInjector = incomeYearModelMembersInjector;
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
  public IncomeYearModel get() {  
    // A new IncomeYearModel is built on every call. Provider order matches the constructor
    // (service manager, cache manager, Gson, application), and member injection runs after
    // construction, so injected members are not set until the constructor has finished.
    return MembersInjectors.injectMembers(incomeYearModelMembersInjector, new IncomeYearModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));  
  }

  public static Factory<IncomeYearModel> create(MembersInjector<IncomeYearModel> incomeYearModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new IncomeYearModel_Factory(incomeYearModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);  
  }
}
