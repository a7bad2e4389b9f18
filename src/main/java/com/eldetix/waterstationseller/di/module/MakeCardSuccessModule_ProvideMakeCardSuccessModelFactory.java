/*
 * Serves MakeCardSuccessContract.Model to Dagger: each get() takes a MakeCardSuccessModel from
 * modelProvider, passes it to MakeCardSuccessModule.provideMakeCardSuccessModel, and returns the
 * result after a null check. The factory stores no model itself, so it returns whatever the
 * provider yields on that call.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MakeCardSuccessContract;
import com.eldetix.waterstationseller.mvp.model.MakeCardSuccessModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MakeCardSuccessModule_ProvideMakeCardSuccessModelFactory implements Factory<MakeCardSuccessContract.Model> {
    private final MakeCardSuccessModule module;
    private final Provider<MakeCardSuccessModel> modelProvider;

    public MakeCardSuccessModule_ProvideMakeCardSuccessModelFactory(MakeCardSuccessModule module, Provider<MakeCardSuccessModel> modelProvider) {
        // Effective only when assertions are enabled; otherwise a null is kept and fails on the
        // first get().
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public MakeCardSuccessContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideMakeCardSuccessModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MakeCardSuccessContract.Model> create(MakeCardSuccessModule module, Provider<MakeCardSuccessModel> modelProvider) {
        return new MakeCardSuccessModule_ProvideMakeCardSuccessModelFactory(module, modelProvider);
    }

    /**
     * Proxies {@link MakeCardSuccessModule#provideMakeCardSuccessModel(MakeCardSuccessModel)}.
     */
    public static MakeCardSuccessContract.Model proxyProvideMakeCardSuccessModel(MakeCardSuccessModule instance, MakeCardSuccessModel model) {
        // Direct module call with a given model and without the null check in get().
        return instance.provideMakeCardSuccessModel(model);
    }
}
