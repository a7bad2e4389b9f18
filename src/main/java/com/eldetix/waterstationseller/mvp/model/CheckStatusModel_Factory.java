/*
 * Creates CheckStatusModel instances for dependency injection. Providers for the service manager,
 * cache manager, Gson and Application are stored with a members injector. get() calls each
 * provider and builds the model with those values in constructor order. It then runs members
 * injection on the new object and returns it. Each call produces a separate instance, and create()
 * is a static alias for the constructor.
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
 * @see CheckStatusModel
 */
public final class CheckStatusModel_Factory implements Factory<CheckStatusModel> {

    private final MembersInjector<CheckStatusModel> checkStatusModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CheckStatusModel_Factory(MembersInjector<CheckStatusModel> checkStatusModelMembersInjector,
                                    Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider
            , Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Assertions are off unless enabled at runtime. In that case a null provider is not
        // rejected here and only fails when get() dereferences it.
        assert checkStatusModelMembersInjector != null;
        this.checkStatusModelMembersInjector = checkStatusModelMembersInjector;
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
    public CheckStatusModel get() {
        // A fresh provider value is fetched for every argument on every call. Members injection is
        // applied last, to the fully constructed model.
        return MembersInjectors.injectMembers(
                checkStatusModelMembersInjector, new CheckStatusModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Returns a factory identical to the one the public constructor creates.
     */
    public static Factory<CheckStatusModel> create(MembersInjector<CheckStatusModel> checkStatusModelMembersInjector
            , Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
        return new CheckStatusModel_Factory(checkStatusModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
