/*
 * Builds MaintainRecordContract.Model for Dagger in two steps: get() takes a MaintainRecordModel
 * from modelProvider, then passes it to MaintainRecordModule.provideMaintainRecordModel, which
 * returns it unchanged as the contract type. The module and the provider are fixed at construction
 * and held in final fields.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MaintainRecordContract;
import com.eldetix.waterstationseller.mvp.model.MaintainRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintainRecordModule_ProvideMaintainRecordModelFactory implements Factory<MaintainRecordContract.Model> {
    private final MaintainRecordModule module;
    private final Provider<MaintainRecordModel> modelProvider;

    public MaintainRecordModule_ProvideMaintainRecordModelFactory(MaintainRecordModule module, Provider<MaintainRecordModel> modelProvider) {
        // Only evaluated with assertions enabled, so null arguments are not rejected in a normal
        // run.
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public MaintainRecordContract.Model get() {
        // The provider is asked first, on every call; a null return from the module throws a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideMaintainRecordModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MaintainRecordContract.Model> create(MaintainRecordModule module, Provider<MaintainRecordModel> modelProvider) {
        return new MaintainRecordModule_ProvideMaintainRecordModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MaintainRecordModule#provideMaintainRecordModel(MaintainRecordModel)}.
     */
    public static MaintainRecordContract.Model proxyProvideMaintainRecordModel(MaintainRecordModule instance, MaintainRecordModel model) {
        return instance.provideMaintainRecordModel(model);
    }
}
