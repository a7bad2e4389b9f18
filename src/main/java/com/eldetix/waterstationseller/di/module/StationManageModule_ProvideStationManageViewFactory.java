/*
 * Supplies StationManageContract.View by reading it from StationManageModule on every get(). The
 * module returns the view it was built with, so every call yields that same object.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.StationManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationManageModule_ProvideStationManageViewFactory
    implements Factory<StationManageContract.View> {
  private final StationManageModule module;

  public StationManageModule_ProvideStationManageViewFactory(StationManageModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public StationManageContract.View get() {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideStationManageView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationManageContract.View> create(StationManageModule module) {
    return new StationManageModule_ProvideStationManageViewFactory(module);
  }

  /** Proxies {@link StationManageModule#provideStationManageView()}. */
  public static StationManageContract.View proxyProvideStationManageView(
      StationManageModule instance) {
    return instance.provideStationManageView();
  }
}
