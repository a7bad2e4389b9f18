/*
 * Adapts AdvertisingSignedModule.provideAdvertisingSignedView to a Dagger Factory, so each get()
 * returns the View stored in the module at construction and fails if that View is null.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.AdvertisingSignedContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertisingSignedModule_ProvideAdvertisingSignedViewFactory implements Factory<AdvertisingSignedContract.View> {
    private final AdvertisingSignedModule module;

    public AdvertisingSignedModule_ProvideAdvertisingSignedViewFactory(AdvertisingSignedModule module) {
        // Checked only when the JVM runs with assertions enabled; otherwise a null module fails
        // with NullPointerException on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public AdvertisingSignedContract.View get() {
        // A module built with a null View makes this throw NullPointerException with the message
        // below instead of returning null.
        return Preconditions.checkNotNull(
                module.provideAdvertisingSignedView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AdvertisingSignedContract.View> create(AdvertisingSignedModule module) {
        return new AdvertisingSignedModule_ProvideAdvertisingSignedViewFactory(module);
    }

    /**
     * Proxies {@link AdvertisingSignedModule#provideAdvertisingSignedView()}.
     */
    public static AdvertisingSignedContract.View proxyProvideAdvertisingSignedView(AdvertisingSignedModule instance) {
        // Returns the module's View as is, without the null check that get() applies.
        return instance.provideAdvertisingSignedView();
    }
}
