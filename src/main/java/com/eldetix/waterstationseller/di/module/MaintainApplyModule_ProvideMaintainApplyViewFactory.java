/*
 * Exposes MaintainApplyModule.provideMaintainApplyView() to Dagger as a Factory; every get()
 * re-reads the view stored in the module and throws a NullPointerException if it is null.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MaintainApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintainApplyModule_ProvideMaintainApplyViewFactory implements Factory<MaintainApplyContract.View> {
    private final MaintainApplyModule module;

    public MaintainApplyModule_ProvideMaintainApplyViewFactory(MaintainApplyModule module) {
        // Checked only when assertions are enabled; otherwise a null module fails later, on the
        // first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public MaintainApplyContract.View get() {
        return Preconditions.checkNotNull(
                module.provideMaintainApplyView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MaintainApplyContract.View> create(MaintainApplyModule module) {
        return new MaintainApplyModule_ProvideMaintainApplyViewFactory(module);
    }

    /**
     * Proxies {@link MaintainApplyModule#provideMaintainApplyView()}.
     */
    public static MaintainApplyContract.View proxyProvideMaintainApplyView(MaintainApplyModule instance) {
        // Returns the module's view without the null check, so it can return null.
        return instance.provideMaintainApplyView();
    }
}
