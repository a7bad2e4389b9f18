/*
 * Creates ChangeFilterCompleteModel instances for dependency injection. The constructor saves a
 * members injector and providers for the service manager, cache manager, Gson and Application.
 * get() draws one value from each provider and calls the model constructor with them in that
 * order. It then passes the result through the members injector and returns it. Because nothing is
 * cached here, each get() returns a newly built model, and create() simply calls the constructor.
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
 * @see ChangeFilterCompleteModel
 */
public final class ChangeFilterCompleteModel_Factory implements Factory<ChangeFilterCompleteModel> {

    private final MembersInjector<ChangeFilterCompleteModel> changeFilterCompleteModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ChangeFilterCompleteModel_Factory(MembersInjector<ChangeFilterCompleteModel> changeFilterCompleteModelMembersInjector,
                                             Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider
            , Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Each assert runs only when assertions are enabled. Otherwise a null argument is stored
        // and surfaces as a NullPointerException in get().
        assert changeFilterCompleteModelMembersInjector != null;
        this.changeFilterCompleteModelMembersInjector = changeFilterCompleteModelMembersInjector;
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
    public ChangeFilterCompleteModel get() {
        // The provider calls are evaluated left to right as constructor arguments, matching the
        // service manager, cache manager, Gson, Application parameter order of the model.
        return MembersInjectors.injectMembers(
                changeFilterCompleteModelMembersInjector, new ChangeFilterCompleteModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Same as invoking the constructor. It exists so callers can obtain the factory through a
     * static method.
     */
    public static Factory<ChangeFilterCompleteModel> create(MembersInjector<ChangeFilterCompleteModel> changeFilterCompleteModelMembersInjector
            , Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
                                                            Provider<Application> applicationProvider) {
        return new ChangeFilterCompleteModel_Factory(changeFilterCompleteModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
