/*
 * Produces MakeCardAndRechargeContract.Model for Dagger: get() draws a MakeCardAndRechargeModel
 * from modelProvider, passes it through MakeCardAndRechargeModule.provideMakeCardAndRechargeModel,
 * which returns the same object as the contract type, and rejects a null result. The module and
 * provider are fixed at construction and never change.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MakeCardAndRechargeContract;
import com.eldetix.waterstationseller.mvp.model.MakeCardAndRechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeCardAndRechargeModule_ProvideMakeCardAndRechargeModelFactory implements Factory<MakeCardAndRechargeContract.Model> {
    private final MakeCardAndRechargeModule module;
    private final Provider<MakeCardAndRechargeModel> modelProvider;

    public MakeCardAndRechargeModule_ProvideMakeCardAndRechargeModelFactory(MakeCardAndRechargeModule module, Provider<MakeCardAndRechargeModel> modelProvider) {
        // Both asserts run only with assertions enabled; a null argument is otherwise stored and
        // fails in get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public MakeCardAndRechargeContract.Model get() {
        // No caching here: each call asks the provider again, so sharing depends on the provider.
        return Preconditions.checkNotNull(
                module.provideMakeCardAndRechargeModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MakeCardAndRechargeContract.Model> create(MakeCardAndRechargeModule module, Provider<MakeCardAndRechargeModel> modelProvider) {
        return new MakeCardAndRechargeModule_ProvideMakeCardAndRechargeModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MakeCardAndRechargeModule#provideMakeCardAndRechargeModel(MakeCardAndRechargeModel)}.
     */
    public static MakeCardAndRechargeContract.Model proxyProvideMakeCardAndRechargeModel(MakeCardAndRechargeModule instance, MakeCardAndRechargeModel model) {
        return instance.provideMakeCardAndRechargeModel(model);
    }
}
