/*
 * Supplies VipManageContract.View by asking VipManageModule for its held view on every get(), so
 * each call yields that same object.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.VipManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipManageModule_ProvideVipManageViewFactory
    implements Factory<VipManageContract.View> {
  private final VipManageModule module;

  public VipManageModule_ProvideVipManageViewFactory(VipManageModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public VipManageContract.View get() {
    // A null view is rejected with a NullPointerException carrying the message below instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideVipManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipManageContract.View> create(VipManageModule module) {
    return new VipManageModule_ProvideVipManageViewFactory(module);
  }

  /** Proxies {@link VipManageModule#provideVipManageView()}. */
  public static VipManageContract.View proxyProvideVipManageView(VipManageModule instance) {
    return instance.provideVipManageView();
  }
}
