/*
 * Supplies NoteAttentionContract.Model: get() obtains a NoteAttentionModel from modelProvider,
 * hands it to NoteAttentionModule.provideNoteAttentionModel and throws if the result is null.
 * create() builds an instance from a module and provider, and the static proxy calls the module
 * method directly with no check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.NoteAttentionContract;
import com.eldetix.waterstationseller.mvp.model.NoteAttentionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteAttentionModule_ProvideNoteAttentionModelFactory
    implements Factory<NoteAttentionContract.Model> {
  private final NoteAttentionModule module;

  /**
   * Consulted again on each get(), so whether one model is shared depends on this provider rather
   * than on this class.
   */
  private final Provider<NoteAttentionModel> modelProvider;

  public NoteAttentionModule_ProvideNoteAttentionModelFactory(
      NoteAttentionModule module, Provider<NoteAttentionModel> modelProvider) {
    // Active only with assertions enabled; otherwise null arguments are kept and fail later inside
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteAttentionContract.Model get() {
    // A null from the module throws NullPointerException with this message, so consumers never see
    // null.
    return Preconditions.checkNotNull(
        module.provideNoteAttentionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteAttentionContract.Model> create(
      NoteAttentionModule module, Provider<NoteAttentionModel> modelProvider) {
    return new NoteAttentionModule_ProvideNoteAttentionModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteAttentionModule#provideNoteAttentionModel(NoteAttentionModel)}. */
  public static NoteAttentionContract.Model proxyProvideNoteAttentionModel(
      NoteAttentionModule instance, NoteAttentionModel model) {
    // Skips get()'s null check, so a null result is returned unchanged.
    return instance.provideNoteAttentionModel(model);
  }
}
