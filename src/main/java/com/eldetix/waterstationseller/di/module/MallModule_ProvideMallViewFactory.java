/*
 * Supplies MallContract.View by calling MallModule.provideMallView on each get(). create() wraps a
 * module, and the static proxy calls the same method without the null check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MallContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MallModule_ProvideMallViewFactory implements Factory<MallContract.View> {
  private final MallModule module;

  public MallModule_ProvideMallViewFactory(MallModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MallContract.View get() {
    // A null view from the module becomes a NullPointerException here, at injection time, rather
    // than later when the view is used.
    return Preconditions.checkNotNull(
        module.provideMallView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallContract.View> create(MallModule module) {
    return new MallModule_ProvideMallViewFactory(module);
  }

  /** Proxies {@link MallModule#provideMallView()}. */
  public static MallContract.View proxyProvideMallView(MallModule instance) {
    return instance.provideMallView();
  }
}
