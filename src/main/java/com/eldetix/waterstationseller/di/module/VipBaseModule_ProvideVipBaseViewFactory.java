/*
 * Supplies VipBaseContract.View by asking VipBaseModule, on each get(), for the view it was built
 * with.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.VipBaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VipBaseModule_ProvideVipBaseViewFactory implements Factory<VipBaseContract.View> {
  private final VipBaseModule module;

  public VipBaseModule_ProvideVipBaseViewFactory(VipBaseModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public VipBaseContract.View get() {
    // If that view is null, this throws a NullPointerException with the message below rather than
    // handing null on.
    return Preconditions.checkNotNull(
        module.provideVipBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipBaseContract.View> create(VipBaseModule module) {
    return new VipBaseModule_ProvideVipBaseViewFactory(module);
  }

  /** Proxies {@link VipBaseModule#provideVipBaseView()}. */
  public static VipBaseContract.View proxyProvideVipBaseView(VipBaseModule instance) {
    return instance.provideVipBaseView();
  }
}
