/*
 * Supplies QueryNoteContract.Model to Dagger. Each get() draws a QueryNoteModel from modelProvider
 * and passes it through QueryNoteModule.provideQueryNoteModel, which returns it as the contract
 * type. create returns a fresh factory per call, and the proxy calls the module directly.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.QueryNoteContract;
import com.eldetix.waterstationseller.mvp.model.QueryNoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QueryNoteModule_ProvideQueryNoteModelFactory implements Factory<QueryNoteContract.Model> {
  private final QueryNoteModule module;

  private final Provider<QueryNoteModel> modelProvider;

  /**
   * These asserts take effect only with assertions enabled; otherwise null arguments are stored
   * and fail inside get().
   */
  public QueryNoteModule_ProvideQueryNoteModelFactory(QueryNoteModule module, Provider<QueryNoteModel> modelProvider) {  
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public QueryNoteContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideQueryNoteModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QueryNoteContract.Model> create(QueryNoteModule module, Provider<QueryNoteModel> modelProvider) {  
    return new QueryNoteModule_ProvideQueryNoteModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link QueryNoteModule#provideQueryNoteModel(QueryNoteModel)}.
   */
  public static QueryNoteContract.Model proxyProvideQueryNoteModel(QueryNoteModule instance, QueryNoteModel model) {  
    // No null check is applied here, unlike get().
    return instance.provideQueryNoteModel(model);
  }
}
