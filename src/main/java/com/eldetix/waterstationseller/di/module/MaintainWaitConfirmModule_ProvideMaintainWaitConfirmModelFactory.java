/*
 * Resolves MaintainWaitConfirmContract.Model for Dagger: each get() asks modelProvider for a
 * MaintainWaitConfirmModel, passes it to
 * MaintainWaitConfirmModule.provideMaintainWaitConfirmModel, and checks the result is non-null.
 * The factory caches nothing, so whether callers share an instance is decided by the provider and
 * any scoping around this factory.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MaintainWaitConfirmContract;
import com.eldetix.waterstationseller.mvp.model.MaintainWaitConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintainWaitConfirmModule_ProvideMaintainWaitConfirmModelFactory implements Factory<MaintainWaitConfirmContract.Model> {
    private final MaintainWaitConfirmModule module;
    private final Provider<MaintainWaitConfirmModel> modelProvider;

    public MaintainWaitConfirmModule_ProvideMaintainWaitConfirmModelFactory(MaintainWaitConfirmModule module, Provider<MaintainWaitConfirmModel> modelProvider) {
        // Java asserts, active only with assertions enabled; in a normal run a null module or
        // provider is kept and fails on the first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public MaintainWaitConfirmContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideMaintainWaitConfirmModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MaintainWaitConfirmContract.Model> create(MaintainWaitConfirmModule module, Provider<MaintainWaitConfirmModel> modelProvider) {
        return new MaintainWaitConfirmModule_ProvideMaintainWaitConfirmModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MaintainWaitConfirmModule#provideMaintainWaitConfirmModel(MaintainWaitConfirmModel)}.
     */
    public static MaintainWaitConfirmContract.Model proxyProvideMaintainWaitConfirmModel(MaintainWaitConfirmModule instance, MaintainWaitConfirmModel model) {
        // Same module call as get(), with the model passed in and no null check.
        return instance.provideMaintainWaitConfirmModel(model);
    }
}
