/*
 * Exposes ShareFriendsModule.provideShareFriendsView through the Factory interface; each get()
 * returns the module's stored view or throws a NullPointerException with a fixed message if it is
 * null.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.ShareFriendsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareFriendsModule_ProvideShareFriendsViewFactory
    implements Factory<ShareFriendsContract.View> {
  private final ShareFriendsModule module;

  public ShareFriendsModule_ProvideShareFriendsViewFactory(ShareFriendsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ShareFriendsContract.View get() {
    // A NullPointerException with this message means the module was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideShareFriendsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareFriendsContract.View> create(ShareFriendsModule module) {
    return new ShareFriendsModule_ProvideShareFriendsViewFactory(module);
  }

  /** Proxies {@link ShareFriendsModule#provideShareFriendsView()}. */
  public static ShareFriendsContract.View proxyProvideShareFriendsView(ShareFriendsModule instance) {
    // Unlike get(), passes a null view straight through.
    return instance.provideShareFriendsView();
  }
}
