/*
 * Makes MakeCardSuccessModule.provideMakeCardSuccessView() available as a Dagger Factory of
 * MakeCardSuccessContract.View, reading the module's stored view on every get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MakeCardSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeCardSuccessModule_ProvideMakeCardSuccessViewFactory implements Factory<MakeCardSuccessContract.View> {
    private final MakeCardSuccessModule module;

    public MakeCardSuccessModule_ProvideMakeCardSuccessViewFactory(MakeCardSuccessModule module) {
        assert module != null;
        // Kept for the factory's whole life; every get() reads from this same module.
        this.module = module;
    }

    @Override
    public MakeCardSuccessContract.View get() {
        // If the module was constructed with a null view, this throws a NullPointerException with
        // the message below.
        return Preconditions.checkNotNull(
                module.provideMakeCardSuccessView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MakeCardSuccessContract.View> create(MakeCardSuccessModule module) {
        return new MakeCardSuccessModule_ProvideMakeCardSuccessViewFactory(module);
    }

    /**
     * Proxies {@link MakeCardSuccessModule#provideMakeCardSuccessView()}.
     */
    public static MakeCardSuccessContract.View proxyProvideMakeCardSuccessView(MakeCardSuccessModule instance) {
        // Returns the module's view without the null check, so it may be null.
        return instance.provideMakeCardSuccessView();
    }
}
