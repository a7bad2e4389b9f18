/*
 * Turns MaintainManageModule.provideMaintainManageModel into a Factory: get() pulls a
 * MaintainManageModel from modelProvider, hands it to the module, and returns the result as
 * MaintainManageContract.Model. The factory keeps no instance of its own, so reuse depends only on
 * what modelProvider returns.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MaintainManageContract;
import com.eldetix.waterstationseller.mvp.model.MaintainManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintainManageModule_ProvideMaintainManageModelFactory implements Factory<MaintainManageContract.Model> {
    private final MaintainManageModule module;
    private final Provider<MaintainManageModel> modelProvider;

    public MaintainManageModule_ProvideMaintainManageModelFactory(MaintainManageModule module, Provider<MaintainManageModel> modelProvider) {
        // These asserts guard the two fields only when assertions are enabled; without them a null
        // argument surfaces as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public MaintainManageContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideMaintainManageModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MaintainManageContract.Model> create(MaintainManageModule module, Provider<MaintainManageModel> modelProvider) {
        return new MaintainManageModule_ProvideMaintainManageModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MaintainManageModule#provideMaintainManageModel(MaintainManageModel)}.
     */
    public static MaintainManageContract.Model proxyProvideMaintainManageModel(MaintainManageModule instance, MaintainManageModel model) {
        // Same call as get(), but with a caller-supplied model and no null check.
        return instance.provideMaintainManageModel(model);
    }
}
