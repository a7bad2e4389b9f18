/*
 * Makes BindingBankModule.provideBindingBankView available as a Dagger Factory, returning the View
 * held by the module on each get() and rejecting null.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.BindingBankContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingBankModule_ProvideBindingBankViewFactory implements Factory<BindingBankContract.View> {
    private final BindingBankModule module;

    public BindingBankModule_ProvideBindingBankViewFactory(BindingBankModule module) {
        // Without enabled assertions a null module passes here and fails on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public BindingBankContract.View get() {
        // A null View stored in the module leads to NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideBindingBankView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindingBankContract.View> create(BindingBankModule module) {
        return new BindingBankModule_ProvideBindingBankViewFactory(module);
    }

    /**
     * Proxies {@link BindingBankModule#provideBindingBankView()}.
     */
    public static BindingBankContract.View proxyProvideBindingBankView(BindingBankModule instance) {
        // Returns the module's View without the null check used by get().
        return instance.provideBindingBankView();
    }
}
