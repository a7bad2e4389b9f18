/*
 * Adapts AdvertisingSignedModule.provideAdvertisingSignedModel to a Dagger Factory. Each get()
 * pulls an AdvertisingSignedModel from the injected provider, passes it through the module, and
 * rejects a null result. Nothing is cached here, so each get() call repeats both steps.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.AdvertisingSignedContract;
import com.eldetix.waterstationseller.mvp.model.AdvertisingSignedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdvertisingSignedModule_ProvideAdvertisingSignedModelFactory implements Factory<AdvertisingSignedContract.Model> {
    private final AdvertisingSignedModule module;

    private final Provider<AdvertisingSignedModel> modelProvider;

    public AdvertisingSignedModule_ProvideAdvertisingSignedModelFactory(AdvertisingSignedModule module, Provider<AdvertisingSignedModel> modelProvider) {
        // Java asserts run only when assertions are enabled, so a null module usually gets past
        // this line and fails later inside get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AdvertisingSignedContract.Model get() {
        // modelProvider.get() runs before the module method, so its failures surface first; a null
        // from the module throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideAdvertisingSignedModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdvertisingSignedContract.Model> create(AdvertisingSignedModule module, Provider<AdvertisingSignedModel> modelProvider) {
        return new AdvertisingSignedModule_ProvideAdvertisingSignedModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AdvertisingSignedModule#provideAdvertisingSignedModel}.
     */
    public static AdvertisingSignedContract.Model proxyProvideAdvertisingSignedModel(AdvertisingSignedModule instance, AdvertisingSignedModel model) {
        // Calls the module method directly with a caller-supplied model, skipping the provider and
        // the null check.
        return instance.provideAdvertisingSignedModel(model);
    }
}
