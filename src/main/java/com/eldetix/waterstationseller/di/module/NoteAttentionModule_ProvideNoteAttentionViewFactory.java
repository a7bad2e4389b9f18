/*
 * Supplies NoteAttentionContract.View by calling NoteAttentionModule.provideNoteAttentionView on
 * each get() and refusing null. create() builds the factory from a module, and the static proxy
 * calls the module without the check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.NoteAttentionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteAttentionModule_ProvideNoteAttentionViewFactory
    implements Factory<NoteAttentionContract.View> {
  private final NoteAttentionModule module;

  public NoteAttentionModule_ProvideNoteAttentionViewFactory(NoteAttentionModule module) {
    // Only checked when assertions are enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public NoteAttentionContract.View get() {
    // The module returns the view given to its constructor, so a null there ends as
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideNoteAttentionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteAttentionContract.View> create(NoteAttentionModule module) {
    return new NoteAttentionModule_ProvideNoteAttentionViewFactory(module);
  }

  /** Proxies {@link NoteAttentionModule#provideNoteAttentionView()}. */
  public static NoteAttentionContract.View proxyProvideNoteAttentionView(
      NoteAttentionModule instance) {
    // Returns the stored view even when null, since no check applies on this path.
    return instance.provideNoteAttentionView();
  }
}
