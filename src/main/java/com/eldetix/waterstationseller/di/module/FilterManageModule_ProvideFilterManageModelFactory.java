/*
 * Turns a FilterManageModel from modelProvider into the FilterManageContract.Model binding by
 * passing it through FilterManageModule.provideFilterManageModel. It keeps no instance itself, so
 * each get() asks the provider and the module again.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.FilterManageContract;
import com.eldetix.waterstationseller.mvp.model.FilterManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterManageModule_ProvideFilterManageModelFactory
    implements Factory<FilterManageContract.Model> {
  private final FilterManageModule module;

  private final Provider<FilterManageModel> modelProvider;

  public FilterManageModule_ProvideFilterManageModelFactory(
      FilterManageModule module, Provider<FilterManageModel> modelProvider) {
    // Asserts run only when assertions are enabled; otherwise a null argument is stored and fails
    // later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterManageContract.Model get() {
    // A null result makes checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFilterManageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterManageContract.Model> create(
      FilterManageModule module, Provider<FilterManageModel> modelProvider) {
    return new FilterManageModule_ProvideFilterManageModelFactory(module, modelProvider);
  }

  /** Proxies {@link FilterManageModule#provideFilterManageModel(FilterManageModel)}. */
  public static FilterManageContract.Model proxyProvideFilterManageModel(
      FilterManageModule instance, FilterManageModel model) {
    // Unlike get(), no null check is made on the result.
    return instance.provideFilterManageModel(model);
  }
}
