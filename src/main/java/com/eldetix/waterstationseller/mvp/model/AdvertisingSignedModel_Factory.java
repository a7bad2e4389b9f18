/*
 * Creates AdvertisingSignedModel instances for dependency injection. The constructor keeps one
 * members injector and four providers. get() asks each provider for a value and passes the values
 * to the model constructor in the order service manager, cache manager, Gson, Application. It then
 * runs the members injector on the new object and returns it. create() is a static shortcut to the
 * same constructor, and the factory keeps no model instance of its own.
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
 * @see AdvertisingSignedModel
 */
public final class AdvertisingSignedModel_Factory implements Factory<AdvertisingSignedModel> {

    private final MembersInjector<AdvertisingSignedModel> advertisingSignedModelMembersInjector;
    private final Provider<ServiceManager> serviceManagerProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public AdvertisingSignedModel_Factory(MembersInjector<AdvertisingSignedModel> advertisingSignedModelMembersInjector,
                                          Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider
            , Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These asserts only fire when assertions are enabled at runtime. Otherwise a null
        // provider is stored silently and first fails with a NullPointerException inside get().
        assert advertisingSignedModelMembersInjector != null;
        this.advertisingSignedModelMembersInjector = advertisingSignedModelMembersInjector;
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
    public AdvertisingSignedModel get() {
        // Every call builds a fresh model from whatever the providers return at that moment.
        // Members injection runs only after the constructor has finished, so the constructor
        // cannot depend on anything that injector sets.
        return MembersInjectors.injectMembers(
                advertisingSignedModelMembersInjector,
                new AdvertisingSignedModel(
                        serviceManagerProvider.get(),
                        cacheManagerProvider.get(),
                        gsonProvider.get(),
                        applicationProvider.get()));
    }

    /**
     * Produces the same result as calling the constructor directly, with the arguments in the same
     * order.
     */
    public static Factory<AdvertisingSignedModel> create(MembersInjector<AdvertisingSignedModel> advertisingSignedModelMembersInjector
            , Provider<ServiceManager> serviceManagerProvider, Provider<CacheManager> cacheManagerProvider, Provider<Gson> gsonProvider,
                                                         Provider<Application> applicationProvider) {
        return new AdvertisingSignedModel_Factory(advertisingSignedModelMembersInjector, serviceManagerProvider, cacheManagerProvider, gsonProvider, applicationProvider);
    }
}
