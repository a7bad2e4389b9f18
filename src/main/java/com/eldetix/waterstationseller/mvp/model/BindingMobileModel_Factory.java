/*
 * Creates BindingMobileModel instances for dependency injection. Four providers supply the service
 * manager, cache manager, Gson and Application, in the order the model constructor takes them.
 * get() calls each provider, builds a new model, runs the members injector on it and returns it,
 * so repeated calls give distinct objects. create() forwards its five arguments unchanged to the
 * constructor.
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

/**
 * @see BindingMobileModel
 */
public final class BindingMobileModel_Factory implements Factory<BindingMobileModel> {

    private final MembersInjector<BindingMobileModel> bindingMobileModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BindingMobileModel_Factory(MembersInjector<BindingMobileModel> bindingMobileModelMembersInjector,
                                      Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider
            , Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These asserts guard against null only when assertions are enabled. In a normal run a
        // null provider is accepted here and fails later, when get() calls it.
        assert bindingMobileModelMembersInjector != null;
        this.bindingMobileModelMembersInjector = bindingMobileModelMembersInjector;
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
    public BindingMobileModel get() {
        // Construction comes before members injection, so anything the injector sets is not yet
        // available inside the model's constructor.
        return MembersInjectors.injectMembers(
                bindingMobileModelMembersInjector, new BindingMobileModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static convenience that returns the same factory the constructor would produce.
     */
    public static Factory<BindingMobileModel> create(MembersInjector<BindingMobileModel> bindingMobileModelMembersInjector
            , Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
                                                     Provider<Application> applicationProvider) {
        return new BindingMobileModel_Factory(bindingMobileModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
