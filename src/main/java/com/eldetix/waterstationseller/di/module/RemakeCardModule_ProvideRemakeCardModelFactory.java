/*
 * Supplies RemakeCardContract.Model to Dagger. Each get() pulls a RemakeCardModel from
 * modelProvider and passes it through RemakeCardModule.provideRemakeCardModel, which returns it as
 * the contract type. create builds a new factory on each call, and the static proxy invokes the
 * module method directly.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationseller.mvp.model.RemakeCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemakeCardModule_ProvideRemakeCardModelFactory implements Factory<RemakeCardContract.Model> {
  private final RemakeCardModule module;

  private final Provider<RemakeCardModel> modelProvider;

  /**
   * The asserts are checked only with assertions enabled; otherwise a null module or provider is
   * stored and fails inside get().
   */
  public RemakeCardModule_ProvideRemakeCardModelFactory(RemakeCardModule module, Provider<RemakeCardModel> modelProvider) {  
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RemakeCardContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideRemakeCardModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemakeCardContract.Model> create(RemakeCardModule module, Provider<RemakeCardModel> modelProvider) {  
    return new RemakeCardModule_ProvideRemakeCardModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link RemakeCardModule#provideRemakeCardModel(RemakeCardModel)}.
   */
  public static RemakeCardContract.Model proxyProvideRemakeCardModel(RemakeCardModule instance, RemakeCardModel model) {  
    // Unlike get(), this path does not null-check the returned model.
    return instance.provideRemakeCardModel(model);
  }
}
