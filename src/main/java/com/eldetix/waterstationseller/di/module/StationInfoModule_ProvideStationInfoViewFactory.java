/*
 * Supplies the StationInfoContract.View binding by calling
 * StationInfoModule.provideStationInfoView on each get() and rejecting a null result with a
 * NullPointerException.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.StationInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationInfoModule_ProvideStationInfoViewFactory
    implements Factory<StationInfoContract.View> {
  private final StationInfoModule module;

  public StationInfoModule_ProvideStationInfoViewFactory(StationInfoModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public StationInfoContract.View get() {
    // A null from the module becomes a NullPointerException carrying the message below, so callers
    // never receive a null view.
    return Preconditions.checkNotNull(
        module.provideStationInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationInfoContract.View> create(StationInfoModule module) {
    return new StationInfoModule_ProvideStationInfoViewFactory(module);
  }

  /** Proxies {@link StationInfoModule#provideStationInfoView()}. */
  public static StationInfoContract.View proxyProvideStationInfoView(StationInfoModule instance) {
    return instance.provideStationInfoView();
  }
}
