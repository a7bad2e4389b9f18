/*
 * Turns CheckStatusModule.provideCheckStatusView into a Dagger Factory that returns the View held
 * by the module on each get() and rejects null.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.CheckStatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckStatusModule_ProvideCheckStatusViewFactory implements Factory<CheckStatusContract.View> {
    private final CheckStatusModule module;

    public CheckStatusModule_ProvideCheckStatusViewFactory(CheckStatusModule module) {
        // Skipped when assertions are disabled, so a null module fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public CheckStatusContract.View get() {
        // A null View in the module causes NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideCheckStatusView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CheckStatusContract.View> create(CheckStatusModule module) {
        return new CheckStatusModule_ProvideCheckStatusViewFactory(module);
    }

    /**
     * Proxies {@link CheckStatusModule#provideCheckStatusView()}.
     */
    public static CheckStatusContract.View proxyProvideCheckStatusView(CheckStatusModule instance) {
        // Returns the stored View without the null check that get() applies.
        return instance.provideCheckStatusView();
    }
}
