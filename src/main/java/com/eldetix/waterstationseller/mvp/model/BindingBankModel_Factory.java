/*
 * Creates BindingBankModel instances for dependency injection. The constructor records a members
 * injector and providers for the service manager, cache manager, Gson and Application. get() reads
 * all four providers and constructs the model with those values in that order. It then applies the
 * members injector and returns the injected instance. A new model results from every get() call,
 * and create() is a static wrapper around the constructor.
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
 * @see BindingBankModel
 */
public final class BindingBankModel_Factory implements Factory<BindingBankModel> {

    private final MembersInjector<BindingBankModel> bindingBankModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public BindingBankModel_Factory(MembersInjector<BindingBankModel> bindingBankModelMembersInjector,
                                    Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider
            , Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Asserts are checked only when the runtime enables assertions. A null provider otherwise
        // slips through and causes a NullPointerException on the first get().
        assert bindingBankModelMembersInjector != null;
        this.bindingBankModelMembersInjector = bindingBankModelMembersInjector;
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
    public BindingBankModel get() {
        // The argument order must match the BindingBankModel constructor exactly. Members
        // injection runs on the already-constructed object.
        return MembersInjectors.injectMembers(
                bindingBankModelMembersInjector, new BindingBankModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Equivalent to calling the constructor with the same arguments.
     */
    public static Factory<BindingBankModel> create(MembersInjector<BindingBankModel> bindingBankModelMembersInjector
            , Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
        return new BindingBankModel_Factory(bindingBankModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
