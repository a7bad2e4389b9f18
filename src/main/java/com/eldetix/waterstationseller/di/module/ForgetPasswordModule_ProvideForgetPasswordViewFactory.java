/*
 * Returns the View stored in ForgetPasswordModule as the ForgetPasswordContract.View binding,
 * checking it for null on each get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPasswordModule_ProvideForgetPasswordViewFactory
    implements Factory<ForgetPasswordContract.View> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvideForgetPasswordViewFactory(ForgetPasswordModule module) {
    // Enforced only when assertions are enabled; otherwise a null module throws at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    // A module built with a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideForgetPasswordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.View> create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvideForgetPasswordViewFactory(module);
  }

  /** Proxies {@link ForgetPasswordModule#provideForgetPasswordView()}. */
  public static ForgetPasswordContract.View proxyProvideForgetPasswordView(
      ForgetPasswordModule instance) {
    // Makes the same call without the null check, so null can come back.
    return instance.provideForgetPasswordView();
  }
}
