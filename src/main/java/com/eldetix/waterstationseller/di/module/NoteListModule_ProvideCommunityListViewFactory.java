/*
 * Supplies NoteListContract.View by calling NoteListModule.provideCommunityListView on each get()
 * and rejecting null. create() wraps a module, and the static proxy makes the same call with no
 * check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.NoteListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteListModule_ProvideCommunityListViewFactory
    implements Factory<NoteListContract.View> {
  private final NoteListModule module;

  public NoteListModule_ProvideCommunityListViewFactory(NoteListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NoteListContract.View get() {
    // A null view held by the module throws NullPointerException here rather than being handed to
    // the consumer.
    return Preconditions.checkNotNull(
        module.provideCommunityListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteListContract.View> create(NoteListModule module) {
    return new NoteListModule_ProvideCommunityListViewFactory(module);
  }

  /** Proxies {@link NoteListModule#provideCommunityListView()}. */
  public static NoteListContract.View proxyProvideCommunityListView(NoteListModule instance) {
    // Passes a null view from the module straight through, since this path has no check.
    return instance.provideCommunityListView();
  }
}
