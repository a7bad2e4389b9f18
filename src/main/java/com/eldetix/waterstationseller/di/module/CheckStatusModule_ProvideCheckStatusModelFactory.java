/*
 * Adapts CheckStatusModule.provideCheckStatusModel to a Dagger Factory. Each get() fetches a
 * CheckStatusModel from modelProvider, passes it through the module, and throws on a null result.
 * No result is stored, so repeated calls repeat the whole path.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.CheckStatusContract;
import com.eldetix.waterstationseller.mvp.model.CheckStatusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckStatusModule_ProvideCheckStatusModelFactory implements Factory<CheckStatusContract.Model> {
    private final CheckStatusModule module;

    private final Provider<CheckStatusModel> modelProvider;

    public CheckStatusModule_ProvideCheckStatusModelFactory(CheckStatusModule module, Provider<CheckStatusModel> modelProvider) {
        // Effective only with assertions enabled; a null argument otherwise fails later, inside
        // get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public CheckStatusContract.Model get() {
        // modelProvider.get() runs first; a null returned by the module raises
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideCheckStatusModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CheckStatusContract.Model> create(CheckStatusModule module, Provider<CheckStatusModel> modelProvider) {
        return new CheckStatusModule_ProvideCheckStatusModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link CheckStatusModule#provideCheckStatusModel}.
     */
    public static CheckStatusContract.Model proxyProvideCheckStatusModel(CheckStatusModule instance, CheckStatusModel model) {
        // Direct module call with a caller-supplied model; it does no null check.
        return instance.provideCheckStatusModel(model);
    }
}
