/*
 * Lets Dagger obtain a MaintainApplyContract.Model in two steps: it draws a MaintainApplyModel
 * from modelProvider, then passes it through MaintainApplyModule.provideMaintainApplyModel, which
 * returns it as the contract type. No instance is cached here, so each get() call asks the
 * provider again.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MaintainApplyContract;
import com.eldetix.waterstationseller.mvp.model.MaintainApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintainApplyModule_ProvideMaintainApplyModelFactory implements Factory<MaintainApplyContract.Model> {
    private final MaintainApplyModule module;
    private final Provider<MaintainApplyModel> modelProvider;

    public MaintainApplyModule_ProvideMaintainApplyModelFactory(MaintainApplyModule module, Provider<MaintainApplyModel> modelProvider) {
        // Plain assert, so this check runs only when the JVM has assertions enabled.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public MaintainApplyContract.Model get() {
        // modelProvider.get() runs before the module method; a null from the module throws a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideMaintainApplyModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MaintainApplyContract.Model> create(MaintainApplyModule module, Provider<MaintainApplyModel> modelProvider) {
        return new MaintainApplyModule_ProvideMaintainApplyModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MaintainApplyModule#provideMaintainApplyModel(MaintainApplyModel)}.
     */
    public static MaintainApplyContract.Model proxyProvideMaintainApplyModel(MaintainApplyModule instance, MaintainApplyModel model) {
        // Skips the provider and the null check.
        return instance.provideMaintainApplyModel(model);
    }
}
