/*
 * Supplies PostingNoteContract.Model to Dagger. Each get() takes a PostingNoteModel from
 * modelProvider and routes it through PostingNoteModule.providePostingNoteModel, which returns it
 * typed as the contract. create wraps the module and provider in a new factory, and the static
 * proxy calls the module method directly.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.PostingNoteContract;
import com.eldetix.waterstationseller.mvp.model.PostingNoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostingNoteModule_ProvidePostingNoteModelFactory implements Factory<PostingNoteContract.Model> {
  private final PostingNoteModule module;

  private final Provider<PostingNoteModel> modelProvider;

  /**
   * The asserts only run when assertions are enabled; without them a null module or provider is
   * kept and fails on the first get().
   */
  public PostingNoteModule_ProvidePostingNoteModelFactory(PostingNoteModule module, Provider<PostingNoteModel> modelProvider) {  
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostingNoteContract.Model get() {  
    return Preconditions.checkNotNull(
        module.providePostingNoteModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostingNoteContract.Model> create(PostingNoteModule module, Provider<PostingNoteModel> modelProvider) {  
    return new PostingNoteModule_ProvidePostingNoteModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PostingNoteModule#providePostingNoteModel(PostingNoteModel)}.
   */
  public static PostingNoteContract.Model proxyProvidePostingNoteModel(PostingNoteModule instance, PostingNoteModel model) {  
    // Skips the non-null check that get() applies to the same result.
    return instance.providePostingNoteModel(model);
  }
}
