/*
 * Supplies VipInfoContract.View by reading it from VipInfoModule each time get() runs. Every call
 * returns the same view object the module holds.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.VipInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipInfoModule_ProvideVipInfoViewFactory implements Factory<VipInfoContract.View> {
  private final VipInfoModule module;

  public VipInfoModule_ProvideVipInfoViewFactory(VipInfoModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public VipInfoContract.View get() {
    // A null view from the module becomes a NullPointerException with the message below, so
    // callers never receive null here.
    return Preconditions.checkNotNull(
        module.provideVipInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipInfoContract.View> create(VipInfoModule module) {
    return new VipInfoModule_ProvideVipInfoViewFactory(module);
  }

  /** Proxies {@link VipInfoModule#provideVipInfoView()}. */
  public static VipInfoContract.View proxyProvideVipInfoView(VipInfoModule instance) {
    return instance.provideVipInfoView();
  }
}
