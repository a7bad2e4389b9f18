/*
 * Produces FilterApplyingContract.Model for Dagger. Each get() takes a FilterApplyingModel from
 * modelProvider, passes it to FilterApplyingModule.provideFilterApplyingModel and checks the
 * result for null. create() wraps the two inputs in a new factory, and the static proxy runs the
 * module method on a model already in hand.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.FilterApplyingContract;
import com.eldetix.waterstationseller.mvp.model.FilterApplyingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterApplyingModule_ProvideFilterApplyingModelFactory
    implements Factory<FilterApplyingContract.Model> {
  private final FilterApplyingModule module;

  private final Provider<FilterApplyingModel> modelProvider;

  public FilterApplyingModule_ProvideFilterApplyingModelFactory(
      FilterApplyingModule module, Provider<FilterApplyingModel> modelProvider) {
    assert module != null;
    this.module = module;
    // These asserts stop null inputs only when assertions are enabled; otherwise a null provider
    // fails on the first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterApplyingContract.Model get() {
    // The provider runs before the module call on each get(). The module returns its argument, so
    // a null model surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFilterApplyingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterApplyingContract.Model> create(
      FilterApplyingModule module, Provider<FilterApplyingModel> modelProvider) {
    return new FilterApplyingModule_ProvideFilterApplyingModelFactory(module, modelProvider);
  }

  /** Proxies {@link FilterApplyingModule#provideFilterApplyingModel(FilterApplyingModel)}. */
  public static FilterApplyingContract.Model proxyProvideFilterApplyingModel(
      FilterApplyingModule instance, FilterApplyingModel model) {
    return instance.provideFilterApplyingModel(model);
  }
}
