/*
 * Dagger factory for UserContract.View that returns the View UserModule holds; get() rejects null,
 * while the static proxy returns whatever the module gives.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideUserViewFactory
    implements Factory<UserContract.View> {
  private final UserModule module;

  public UserModule_ProvideUserViewFactory(UserModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UserContract.View get() {
    // A module built with a null View makes this throw NullPointerException at injection time.
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserContract.View> create(UserModule module) {
    return new UserModule_ProvideUserViewFactory(module);
  }

  /** Proxies {@link UserModule#provideUserView()}. */
  public static UserContract.View proxyProvideUserView(UserModule instance) {
    return instance.provideUserView();
  }
}
