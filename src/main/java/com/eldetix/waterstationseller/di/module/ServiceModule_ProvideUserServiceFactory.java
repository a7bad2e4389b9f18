/*
 * Dagger factory that builds a UserService by feeding the Retrofit from its provider to
 * ServiceModule.provideUserService. get() and the static proxy call the same module method, and
 * only get() rejects a null result.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.model.api.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the UserService from the app's Retrofit on every get(); the component keeps one.
 */
public final class ServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
    private final ServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvideUserServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        // Checked only with assertions enabled; with them off a null module or provider fails at
        // the first get().
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserService get() {
        // The provider is asked for Retrofit on each call, and a null service throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link ServiceModule#provideUserService}.
     */
    public static UserService proxyProvideUserService(ServiceModule instance, Retrofit retrofit) {
        return instance.provideUserService(retrofit);
    }
}
