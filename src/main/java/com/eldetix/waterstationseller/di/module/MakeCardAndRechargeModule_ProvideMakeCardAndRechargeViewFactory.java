/*
 * Adapts MakeCardAndRechargeModule.provideMakeCardAndRechargeView() to Dagger's Factory, so each
 * get() returns the view the module was built with after checking it is not null.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MakeCardAndRechargeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeCardAndRechargeModule_ProvideMakeCardAndRechargeViewFactory implements Factory<MakeCardAndRechargeContract.View> {
    private final MakeCardAndRechargeModule module;

    public MakeCardAndRechargeModule_ProvideMakeCardAndRechargeViewFactory(MakeCardAndRechargeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MakeCardAndRechargeContract.View get() {
        // Throws a NullPointerException with the message below if the module holds a null view.
        return Preconditions.checkNotNull(
                module.provideMakeCardAndRechargeView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MakeCardAndRechargeContract.View> create(MakeCardAndRechargeModule module) {
        // Same as calling the constructor with this module.
        return new MakeCardAndRechargeModule_ProvideMakeCardAndRechargeViewFactory(module);
    }

    /**
     * Proxies {@link MakeCardAndRechargeModule#provideMakeCardAndRechargeView()}.
     */
    public static MakeCardAndRechargeContract.View proxyProvideMakeCardAndRechargeView(MakeCardAndRechargeModule instance) {
        // Skips the null check, so a null view is returned as is.
        return instance.provideMakeCardAndRechargeView();
    }
}
