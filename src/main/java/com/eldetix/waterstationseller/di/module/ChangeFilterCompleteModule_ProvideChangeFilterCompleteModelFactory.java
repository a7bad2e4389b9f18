/*
 * Wraps ChangeFilterCompleteModule.provideChangeFilterCompleteModel as a Dagger Factory. Each
 * get() obtains a ChangeFilterCompleteModel from modelProvider, sends it through the module, and
 * throws if the module returns null. The factory holds no result, so every call goes through the
 * provider and the module again.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.ChangeFilterCompleteContract;
import com.eldetix.waterstationseller.mvp.model.ChangeFilterCompleteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeFilterCompleteModule_ProvideChangeFilterCompleteModelFactory implements Factory<ChangeFilterCompleteContract.Model> {
    private final ChangeFilterCompleteModule module;

    private final Provider<ChangeFilterCompleteModel> modelProvider;

    public ChangeFilterCompleteModule_ProvideChangeFilterCompleteModelFactory(ChangeFilterCompleteModule module, Provider<ChangeFilterCompleteModel> modelProvider) {
        // These asserts are effective only with assertions enabled; without them a null module or
        // provider is stored and breaks later in get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChangeFilterCompleteContract.Model get() {
        // The provider is called first and its exceptions propagate unchanged; a null from the
        // module becomes NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideChangeFilterCompleteModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangeFilterCompleteContract.Model> create(ChangeFilterCompleteModule module, Provider<ChangeFilterCompleteModel> modelProvider) {
        return new ChangeFilterCompleteModule_ProvideChangeFilterCompleteModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link ChangeFilterCompleteModule#provideChangeFilterCompleteModel}.
     */
    public static ChangeFilterCompleteContract.Model proxyProvideChangeFilterCompleteModel(ChangeFilterCompleteModule instance, ChangeFilterCompleteModel model) {
        // Calls the module directly with a model the caller already has, bypassing the provider
        // and the null check.
        return instance.provideChangeFilterCompleteModel(model);
    }
}
