/*
 * Supplies UMengContract.View by reading it from UMengModule on each get(). The module returns the
 * same view object every time.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.UMengContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UMengModule_ProvideUMengViewFactory implements Factory<UMengContract.View> {
  private final UMengModule module;

  public UMengModule_ProvideUMengViewFactory(UMengModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public UMengContract.View get() {
    // A null view from the module is turned into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideUMengView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UMengContract.View> create(UMengModule module) {
    return new UMengModule_ProvideUMengViewFactory(module);
  }

  /** Proxies {@link UMengModule#provideUMengView()}. */
  public static UMengContract.View proxyProvideUMengView(UMengModule instance) {
    return instance.provideUMengView();
  }
}
