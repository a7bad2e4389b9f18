/*
 * Wraps AlreadyBindingModule.provideAlreadyBindingModel as a Dagger Factory. A get() call obtains
 * an AlreadyBindingModel from modelProvider, hands it to the module, and throws if the module
 * returns null. No result is kept, so every call repeats this path.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.AlreadyBindingContract;
import com.eldetix.waterstationseller.mvp.model.AlreadyBindingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreadyBindingModule_ProvideAlreadyBindingModelFactory implements Factory<AlreadyBindingContract.Model> {
    private final AlreadyBindingModule module;

    private final Provider<AlreadyBindingModel> modelProvider;

    public AlreadyBindingModule_ProvideAlreadyBindingModelFactory(AlreadyBindingModule module, Provider<AlreadyBindingModel> modelProvider) {
        // Effective only with assertions enabled; without them a null module is stored and only
        // fails when get() dereferences it.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public AlreadyBindingContract.Model get() {
        // The provider is asked first, then the module; a null from the module becomes a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideAlreadyBindingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AlreadyBindingContract.Model> create(AlreadyBindingModule module, Provider<AlreadyBindingModel> modelProvider) {
        return new AlreadyBindingModule_ProvideAlreadyBindingModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link AlreadyBindingModule#provideAlreadyBindingModel}.
     */
    public static AlreadyBindingContract.Model proxyProvideAlreadyBindingModel(AlreadyBindingModule instance, AlreadyBindingModel model) {
        // Direct call into the module with a model the caller already holds; no provider and no
        // null check are involved.
        return instance.provideAlreadyBindingModel(model);
    }
}
