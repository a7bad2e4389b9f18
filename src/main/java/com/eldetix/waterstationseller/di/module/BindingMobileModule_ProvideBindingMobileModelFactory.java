/*
 * Adapts BindingMobileModule.provideBindingMobileModel to a Dagger Factory. On each get(), it
 * fetches a BindingMobileModel from modelProvider, routes it through the module, and throws if the
 * module gives back null. The factory caches nothing, so each call repeats these steps.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.BindingMobileContract;
import com.eldetix.waterstationseller.mvp.model.BindingMobileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingMobileModule_ProvideBindingMobileModelFactory implements Factory<BindingMobileContract.Model> {
    private final BindingMobileModule module;

    private final Provider<BindingMobileModel> modelProvider;

    public BindingMobileModule_ProvideBindingMobileModelFactory(BindingMobileModule module, Provider<BindingMobileModel> modelProvider) {
        // Asserts take effect only when assertions are enabled; otherwise a null module surfaces
        // later as NullPointerException in get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BindingMobileContract.Model get() {
        // The provider runs before the module method; a null from the module is turned into
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideBindingMobileModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindingMobileContract.Model> create(BindingMobileModule module, Provider<BindingMobileModel> modelProvider) {
        return new BindingMobileModule_ProvideBindingMobileModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link BindingMobileModule#provideBindingMobileModel}.
     */
    public static BindingMobileContract.Model proxyProvideBindingMobileModel(BindingMobileModule instance, BindingMobileModel model) {
        // Calls the module directly with the given model; no provider lookup and no null check
        // take place.
        return instance.provideBindingMobileModel(model);
    }
}
