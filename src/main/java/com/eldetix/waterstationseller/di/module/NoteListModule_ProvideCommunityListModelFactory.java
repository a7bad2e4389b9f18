/*
 * Supplies NoteListContract.Model: get() fetches a NoteListModel from modelProvider, passes it to
 * NoteListModule.provideCommunityListModel and throws on a null result. create() builds the
 * factory from a module and provider, while the static proxy calls the module method unchecked.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.NoteListContract;
import com.eldetix.waterstationseller.mvp.model.NoteListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteListModule_ProvideCommunityListModelFactory
    implements Factory<NoteListContract.Model> {
  private final NoteListModule module;

  private final Provider<NoteListModel> modelProvider;

  public NoteListModule_ProvideCommunityListModelFactory(
      NoteListModule module, Provider<NoteListModel> modelProvider) {
    // Enforced only with assertions enabled; otherwise a null argument is stored and fails in
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteListContract.Model get() {
    // No result is kept between calls, so modelProvider is asked each time; a null from the module
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCommunityListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteListContract.Model> create(
      NoteListModule module, Provider<NoteListModel> modelProvider) {
    return new NoteListModule_ProvideCommunityListModelFactory(module, modelProvider);
  }

  /** Proxies {@link NoteListModule#provideCommunityListModel(NoteListModel)}. */
  public static NoteListContract.Model proxyProvideCommunityListModel(
      NoteListModule instance, NoteListModel model) {
    // Returns the module's result without get()'s null check.
    return instance.provideCommunityListModel(model);
  }
}
