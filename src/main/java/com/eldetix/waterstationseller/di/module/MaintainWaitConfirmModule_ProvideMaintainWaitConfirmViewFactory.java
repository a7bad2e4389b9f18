/*
 * Provides MaintainWaitConfirmContract.View to Dagger by calling
 * MaintainWaitConfirmModule.provideMaintainWaitConfirmView() on every get(), so it always returns
 * the view the module was constructed with.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MaintainWaitConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintainWaitConfirmModule_ProvideMaintainWaitConfirmViewFactory implements Factory<MaintainWaitConfirmContract.View> {
    private final MaintainWaitConfirmModule module;

    public MaintainWaitConfirmModule_ProvideMaintainWaitConfirmViewFactory(MaintainWaitConfirmModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MaintainWaitConfirmContract.View get() {
        // A null view stored in the module makes this throw a NullPointerException with the
        // message below rather than return null.
        return Preconditions.checkNotNull(
                module.provideMaintainWaitConfirmView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MaintainWaitConfirmContract.View> create(MaintainWaitConfirmModule module) {
        return new MaintainWaitConfirmModule_ProvideMaintainWaitConfirmViewFactory(module);
    }

    /**
     * Proxies {@link MaintainWaitConfirmModule#provideMaintainWaitConfirmView()}.
     */
    public static MaintainWaitConfirmContract.View proxyProvideMaintainWaitConfirmView(MaintainWaitConfirmModule instance) {
        // Calls the module without that check, so null passes through.
        return instance.provideMaintainWaitConfirmView();
    }
}
