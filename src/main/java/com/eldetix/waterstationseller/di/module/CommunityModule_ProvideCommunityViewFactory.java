/*
 * Returns the CommunityContract.View held by a CommunityModule each time Dagger calls get(). The
 * static proxy reads the same binding straight from a module instance.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityModule_ProvideCommunityViewFactory
    implements Factory<CommunityContract.View> {
  private final CommunityModule module;

  public CommunityModule_ProvideCommunityViewFactory(CommunityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommunityContract.View get() {
    // Turns a null view into a NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(
        module.provideCommunityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityContract.View> create(CommunityModule module) {
    return new CommunityModule_ProvideCommunityViewFactory(module);
  }

  /** Proxies {@link CommunityModule#provideCommunityView()}. */
  public static CommunityContract.View proxyProvideCommunityView(CommunityModule instance) {
    return instance.provideCommunityView();
  }
}
