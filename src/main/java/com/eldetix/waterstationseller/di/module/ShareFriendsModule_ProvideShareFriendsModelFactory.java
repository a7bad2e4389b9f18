/*
 * Builds the ShareFriendsContract.Model binding: get() takes a ShareFriendsModel from its
 * provider, passes it to ShareFriendsModule.provideShareFriendsModel and throws a
 * NullPointerException with a fixed message if the result is null. The static proxy runs the same
 * module call on a model the caller supplies, with no provider and no null check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.ShareFriendsContract;
import com.eldetix.waterstationseller.mvp.model.ShareFriendsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareFriendsModule_ProvideShareFriendsModelFactory
    implements Factory<ShareFriendsContract.Model> {
  private final ShareFriendsModule module;

  private final Provider<ShareFriendsModel> modelProvider;

  public ShareFriendsModule_ProvideShareFriendsModelFactory(
      ShareFriendsModule module, Provider<ShareFriendsModel> modelProvider) {
    // These asserts run only when the JVM enables assertions; without them a null argument is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShareFriendsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideShareFriendsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareFriendsContract.Model> create(
      ShareFriendsModule module, Provider<ShareFriendsModel> modelProvider) {
    return new ShareFriendsModule_ProvideShareFriendsModelFactory(module, modelProvider);
  }

  /** Proxies {@link ShareFriendsModule#provideShareFriendsModel(ShareFriendsModel)}. */
  public static ShareFriendsContract.Model proxyProvideShareFriendsModel(
      ShareFriendsModule instance, ShareFriendsModel model) {
    return instance.provideShareFriendsModel(model);
  }
}
