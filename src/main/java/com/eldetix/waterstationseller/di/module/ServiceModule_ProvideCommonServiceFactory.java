/*
 * Dagger factory that turns the Retrofit from its provider into a CommonService by calling
 * ServiceModule.provideCommonService. Both get() and the static proxy reach that same module
 * method; only get() checks the result for null.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.model.api.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates the CommonService from the app's Retrofit on every get(); the component keeps one.
 */
public final class ServiceModule_ProvideCommonServiceFactory implements Factory<CommonService> {
    private final ServiceModule module;

    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvideCommonServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null argument
        // surfaces later inside get().
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public CommonService get() {
        // A null from the module method throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                module.provideCommonService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvideCommonServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link ServiceModule#provideCommonService}.
     */
    public static CommonService proxyProvideCommonService(ServiceModule instance, Retrofit retrofit) {
        // Unlike get(), this passes the module's result through without a null check.
        return instance.provideCommonService(retrofit);
    }
}
