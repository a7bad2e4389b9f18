/*
 * Supplies PostingNoteContract.View to Dagger by returning the view stored in PostingNoteModule,
 * with a null check on every get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.PostingNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PostingNoteModule_ProvidePostingNoteViewFactory implements Factory<PostingNoteContract.View> {
  private final PostingNoteModule module;

  /**
   * A null module passes here when assertions are disabled and only fails as a
   * NullPointerException once get() is called.
   */
  public PostingNoteModule_ProvidePostingNoteViewFactory(PostingNoteModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PostingNoteContract.View get() {  
    // A module constructed with a null view makes this throw a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.providePostingNoteView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostingNoteContract.View> create(PostingNoteModule module) {  
    return new PostingNoteModule_ProvidePostingNoteViewFactory(module);
  }

  /**
   * Proxies {@link PostingNoteModule#providePostingNoteView()}.
   */
  public static PostingNoteContract.View proxyProvidePostingNoteView(PostingNoteModule instance) {  
    return instance.providePostingNoteView();
  }
}
