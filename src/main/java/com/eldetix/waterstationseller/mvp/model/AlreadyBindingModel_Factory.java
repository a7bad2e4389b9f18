/*
 * Creates AlreadyBindingModel instances for dependency injection from four providers plus a
 * members injector. get() pulls the service manager, cache manager, Gson and Application in that
 * order, which matches the model constructor's parameters. It then passes the new model through
 * the members injector before returning it. Each get() call constructs a separate model. create()
 * only forwards its arguments to the constructor.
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
 * @see AlreadyBindingModel
 */
public final class AlreadyBindingModel_Factory implements Factory<AlreadyBindingModel> {

    private final MembersInjector<AlreadyBindingModel> alreadyBindingModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AlreadyBindingModel_Factory(MembersInjector<AlreadyBindingModel> alreadyBindingModelMembersInjector,
                                       Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider
            , Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The null checks here are Java asserts, active only when assertions are enabled. Without
        // them, a null provider goes undetected until get() dereferences it.
        assert alreadyBindingModelMembersInjector != null;
        this.alreadyBindingModelMembersInjector = alreadyBindingModelMembersInjector;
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
    public AlreadyBindingModel get() {
        // Each provider is called once per get(). Members injection always follows construction,
        // so the object handed back is fully injected.
        return MembersInjectors.injectMembers(
                alreadyBindingModelMembersInjector, new AlreadyBindingModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Static entry point that forwards the same five arguments, in the same order, to the
     * constructor.
     */
    public static Factory<AlreadyBindingModel> create(MembersInjector<AlreadyBindingModel> alreadyBindingModelMembersInjector
            , Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
                                                      Provider<Application> applicationProvider) {
        return new AlreadyBindingModel_Factory(alreadyBindingModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
