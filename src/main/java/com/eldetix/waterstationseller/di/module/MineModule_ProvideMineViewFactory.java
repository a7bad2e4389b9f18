/*
 * Supplies MineContract.View by calling MineModule.provideMineView on each get() and rejecting
 * null; create() wraps a module, and the static proxy makes the same call unchecked.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineModule_ProvideMineViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineViewFactory(MineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // A null view held by the module becomes a NullPointerException here instead of reaching the
    // consumer.
    return Preconditions.checkNotNull(
        module.provideMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvideMineViewFactory(module);
  }

  /** Proxies {@link MineModule#provideMineView()}. */
  public static MineContract.View proxyProvideMineView(MineModule instance) {
    return instance.provideMineView();
  }
}
