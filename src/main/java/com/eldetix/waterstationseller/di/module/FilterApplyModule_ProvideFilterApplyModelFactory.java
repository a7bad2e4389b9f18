/*
 * Supplies FilterApplyContract.Model for Dagger. get() takes a FilterApplyModel from
 * modelProvider, runs it through FilterApplyModule.provideFilterApplyModel and rejects null.
 * create() builds a factory, and the proxy calls the module method directly with a supplied model.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.FilterApplyContract;
import com.eldetix.waterstationseller.mvp.model.FilterApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterApplyModule_ProvideFilterApplyModelFactory
    implements Factory<FilterApplyContract.Model> {
  private final FilterApplyModule module;

  private final Provider<FilterApplyModel> modelProvider;

  public FilterApplyModule_ProvideFilterApplyModelFactory(
      FilterApplyModule module, Provider<FilterApplyModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Null checks on the module and provider run only with assertions enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterApplyContract.Model get() {
    // modelProvider is consulted on each get(), and the module hands the model straight back, so a
    // null from the provider ends as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFilterApplyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterApplyContract.Model> create(
      FilterApplyModule module, Provider<FilterApplyModel> modelProvider) {
    return new FilterApplyModule_ProvideFilterApplyModelFactory(module, modelProvider);
  }

  /** Proxies {@link FilterApplyModule#provideFilterApplyModel(FilterApplyModel)}. */
  public static FilterApplyContract.Model proxyProvideFilterApplyModel(
      FilterApplyModule instance, FilterApplyModel model) {
    return instance.provideFilterApplyModel(model);
  }
}
