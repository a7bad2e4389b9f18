/*
 * Wraps BindingMobileModule.provideBindingMobileView as a Dagger Factory, so each get() yields the
 * View the module was built with, failing if it is null.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.BindingMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingMobileModule_ProvideBindingMobileViewFactory implements Factory<BindingMobileContract.View> {
    private final BindingMobileModule module;

    public BindingMobileModule_ProvideBindingMobileViewFactory(BindingMobileModule module) {
        // Ignored unless assertions are enabled, so a null module fails only at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public BindingMobileContract.View get() {
        // If the module holds a null View, this throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.provideBindingMobileView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindingMobileContract.View> create(BindingMobileModule module) {
        return new BindingMobileModule_ProvideBindingMobileViewFactory(module);
    }

    /**
     * Proxies {@link BindingMobileModule#provideBindingMobileView()}.
     */
    public static BindingMobileContract.View proxyProvideBindingMobileView(BindingMobileModule instance) {
        // Returns the stored View with no null check.
        return instance.provideBindingMobileView();
    }
}
