/*
 * Supplies QueryNoteContract.View to Dagger by returning the view kept in QueryNoteModule,
 * null-checked on each get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.QueryNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QueryNoteModule_ProvideQueryNoteViewFactory implements Factory<QueryNoteContract.View> {
  private final QueryNoteModule module;

  /**
   * When assertions are off a null module gets through and only fails as a NullPointerException in
   * get().
   */
  public QueryNoteModule_ProvideQueryNoteViewFactory(QueryNoteModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public QueryNoteContract.View get() {  
    // A module built with a null view makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideQueryNoteView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QueryNoteContract.View> create(QueryNoteModule module) {  
    return new QueryNoteModule_ProvideQueryNoteViewFactory(module);
  }

  /**
   * Proxies {@link QueryNoteModule#provideQueryNoteView()}.
   */
  public static QueryNoteContract.View proxyProvideQueryNoteView(QueryNoteModule instance) {  
    return instance.provideQueryNoteView();
  }
}
