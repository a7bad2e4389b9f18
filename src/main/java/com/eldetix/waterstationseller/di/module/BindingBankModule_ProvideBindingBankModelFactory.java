/*
 * Exposes BindingBankModule.provideBindingBankModel as a Dagger Factory. Each get() takes a
 * BindingBankModel from modelProvider, passes it through the module, and throws on a null result.
 * The factory keeps no state beyond its two inputs, so repeated calls run the whole path again.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.BindingBankContract;
import com.eldetix.waterstationseller.mvp.model.BindingBankModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindingBankModule_ProvideBindingBankModelFactory implements Factory<BindingBankContract.Model> {
    private final BindingBankModule module;

    private final Provider<BindingBankModel> modelProvider;

    public BindingBankModule_ProvideBindingBankModelFactory(BindingBankModule module, Provider<BindingBankModel> modelProvider) {
        // Runs only with assertions enabled; otherwise a null argument is stored and the failure
        // moves to get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public BindingBankContract.Model get() {
        // modelProvider.get() is evaluated first; a null from the module raises
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideBindingBankModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindingBankContract.Model> create(BindingBankModule module, Provider<BindingBankModel> modelProvider) {
        return new BindingBankModule_ProvideBindingBankModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link BindingBankModule#provideBindingBankModel}.
     */
    public static BindingBankContract.Model proxyProvideBindingBankModel(BindingBankModule instance, BindingBankModel model) {
        // Invokes the module with a caller-supplied model and applies no null check.
        return instance.provideBindingBankModel(model);
    }
}
