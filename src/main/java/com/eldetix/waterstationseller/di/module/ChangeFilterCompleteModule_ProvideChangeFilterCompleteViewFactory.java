/*
 * Exposes ChangeFilterCompleteModule.provideChangeFilterCompleteView as a Dagger Factory that
 * returns the module's stored View on every get() and refuses a null View.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.ChangeFilterCompleteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeFilterCompleteModule_ProvideChangeFilterCompleteViewFactory implements Factory<ChangeFilterCompleteContract.View> {
    private final ChangeFilterCompleteModule module;

    public ChangeFilterCompleteModule_ProvideChangeFilterCompleteViewFactory(ChangeFilterCompleteModule module) {
        // Applies only with assertions enabled; otherwise a null module throws
        // NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ChangeFilterCompleteContract.View get() {
        // A module constructed with a null View makes this throw NullPointerException with the
        // message below rather than return null.
        return Preconditions.checkNotNull(
                module.provideChangeFilterCompleteView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangeFilterCompleteContract.View> create(ChangeFilterCompleteModule module) {
        return new ChangeFilterCompleteModule_ProvideChangeFilterCompleteViewFactory(module);
    }

    /**
     * Proxies {@link ChangeFilterCompleteModule#provideChangeFilterCompleteView()}.
     */
    public static ChangeFilterCompleteContract.View proxyProvideChangeFilterCompleteView(ChangeFilterCompleteModule instance) {
        // Returns the module's View with no null check.
        return instance.provideChangeFilterCompleteView();
    }
}
