/*
 * Turns AlreadyBindingModule.provideAlreadyBindingView into a Dagger Factory that hands back the
 * module's stored View on each get(), refusing a null View.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.AlreadyBindingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlreadyBindingModule_ProvideAlreadyBindingViewFactory implements Factory<AlreadyBindingContract.View> {
    private final AlreadyBindingModule module;

    public AlreadyBindingModule_ProvideAlreadyBindingViewFactory(AlreadyBindingModule module) {
        // Skipped when assertions are disabled, in which case a null module only fails at the
        // first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public AlreadyBindingContract.View get() {
        // Throws NullPointerException with the message below when the module was built with a null
        // View.
        return Preconditions.checkNotNull(
                module.provideAlreadyBindingView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AlreadyBindingContract.View> create(AlreadyBindingModule module) {
        return new AlreadyBindingModule_ProvideAlreadyBindingViewFactory(module);
    }

    /**
     * Proxies {@link AlreadyBindingModule#provideAlreadyBindingView()}.
     */
    public static AlreadyBindingContract.View proxyProvideAlreadyBindingView(AlreadyBindingModule instance) {
        // Returns the stored View without any null check.
        return instance.provideAlreadyBindingView();
    }
}
