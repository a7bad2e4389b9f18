/*
 * Hands MaintainRecordModule's stored view to Dagger as a Factory of MaintainRecordContract.View,
 * re-reading it from the module on each get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MaintainRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintainRecordModule_ProvideMaintainRecordViewFactory implements Factory<MaintainRecordContract.View> {
    private final MaintainRecordModule module;

    public MaintainRecordModule_ProvideMaintainRecordViewFactory(MaintainRecordModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public MaintainRecordContract.View get() {
        // Throws a NullPointerException with this message when the module was built with a null
        // view.
        return Preconditions.checkNotNull(
                module.provideMaintainRecordView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MaintainRecordContract.View> create(MaintainRecordModule module) {
        // Equivalent to calling the constructor; the caller supplies the module.
        return new MaintainRecordModule_ProvideMaintainRecordViewFactory(module);
    }

    /**
     * Proxies {@link MaintainRecordModule#provideMaintainRecordView()}.
     */
    public static MaintainRecordContract.View proxyProvideMaintainRecordView(MaintainRecordModule instance) {
        // Bypasses the null check in get().
        return instance.provideMaintainRecordView();
    }
}
