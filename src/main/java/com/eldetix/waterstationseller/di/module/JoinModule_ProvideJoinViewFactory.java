/*
 * Supplies the JoinContract.View held by a JoinModule to Dagger through its Factory interface,
 * asking the module on every get() call and rejecting a null result.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.JoinContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinModule_ProvideJoinViewFactory implements Factory<JoinContract.View> {
    private final JoinModule module;

    public JoinModule_ProvideJoinViewFactory(JoinModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public JoinContract.View get() {
        // Throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideJoinView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JoinContract.View> create(JoinModule module) {
        return new JoinModule_ProvideJoinViewFactory(module);
    }

    /**
     * Proxies {@link JoinModule#provideJoinView()}.
     */
    public static JoinContract.View proxyProvideJoinView(JoinModule instance) {
        // Calls the module directly, skipping the null check done in get().
        return instance.provideJoinView();
    }
}
