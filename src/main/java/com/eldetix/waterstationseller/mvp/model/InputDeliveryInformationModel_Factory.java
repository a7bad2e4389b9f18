/*
 * Creates InputDeliveryInformationModel instances for dependency injection. The constructor stores
 * a members injector and one provider for each of the model's four constructor arguments. get
 * resolves each provider, constructs the model with those values and then hands it to the members
 * injector before returning it. The static create method exists only to build the factory and
 * return it typed as a Factory, so callers need not use the constructor directly.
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

public final class InputDeliveryInformationModel_Factory implements Factory<InputDeliveryInformationModel> {
  private final MembersInjector<InputDeliveryInformationModel> inputDeliveryInformationModelMembersInjector;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;
  public InputDeliveryInformationModel_Factory(MembersInjector<InputDeliveryInformationModel> inputDeliveryInformationModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    // With assertions disabled these checks do nothing; a null provider or injector is then stored
    // and causes a NullPointerException when get first reaches it.
    assert inputDeliveryInformationModelMembersInjector != null;
    this.inputDeliveryInformationModelMembersInjector = inputDeliveryInformationModelMembersInjector;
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
  public InputDeliveryInformationModel get() {  
    // Each call yields a separate InputDeliveryInformationModel. Providers are queried in the
    // constructor's argument order (service manager, cache manager, Gson, application). Member
    // injection runs only after construction, so fields filled by the injector are still unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(inputDeliveryInformationModelMembersInjector, new InputDeliveryInformationModel(serviceManagerProvider.get(), cacheManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));  
  }

  public static Factory<InputDeliveryInformationModel> create(MembersInjector<InputDeliveryInformationModel> inputDeliveryInformationModelMembersInjector, Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {  
    return new InputDeliveryInformationModel_Factory(inputDeliveryInformationModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);  
  }
}
