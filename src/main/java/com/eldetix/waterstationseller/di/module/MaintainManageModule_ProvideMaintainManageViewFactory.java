/*
 * Wraps MaintainManageModule.provideMaintainManageView() as a Dagger Factory for
 * MaintainManageContract.View, querying the module on each get() and rejecting a null view.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MaintainManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintainManageModule_ProvideMaintainManageViewFactory implements Factory<MaintainManageContract.View> {
    private final MaintainManageModule module;

    public MaintainManageModule_ProvideMaintainManageViewFactory(MaintainManageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MaintainManageContract.View get() {
        // A module built with a null view makes this throw a NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(
                module.provideMaintainManageView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MaintainManageContract.View> create(MaintainManageModule module) {
        // Equivalent to calling the constructor with the given module.
        return new MaintainManageModule_ProvideMaintainManageViewFactory(module);
    }

    /**
     * Proxies {@link MaintainManageModule#provideMaintainManageView()}.
     */
    public static MaintainManageContract.View proxyProvideMaintainManageView(MaintainManageModule instance) {
        // Direct call with no null check, so a null view is returned as is.
        return instance.provideMaintainManageView();
    }
}
