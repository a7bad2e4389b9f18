/*
 * Builds the FilterRecordContract.Model binding by fetching a FilterRecordModel from modelProvider
 * and handing it to FilterRecordModule.provideFilterRecordModel, which returns it as the
 * interface. No instance is cached here, so every get() repeats both calls.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.FilterRecordContract;
import com.eldetix.waterstationseller.mvp.model.FilterRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FilterRecordModule_ProvideFilterRecordModelFactory
    implements Factory<FilterRecordContract.Model> {
  private final FilterRecordModule module;

  private final Provider<FilterRecordModel> modelProvider;

  public FilterRecordModule_ProvideFilterRecordModelFactory(
      FilterRecordModule module, Provider<FilterRecordModel> modelProvider) {
    // These asserts are skipped unless assertions are enabled, in which case a null only shows up
    // once get() runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FilterRecordContract.Model get() {
    // checkNotNull turns a null result into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFilterRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterRecordContract.Model> create(
      FilterRecordModule module, Provider<FilterRecordModel> modelProvider) {
    return new FilterRecordModule_ProvideFilterRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link FilterRecordModule#provideFilterRecordModel(FilterRecordModel)}. */
  public static FilterRecordContract.Model proxyProvideFilterRecordModel(
      FilterRecordModule instance, FilterRecordModel model) {
    // Calls the module directly with a model the caller gives, with no null check.
    return instance.provideFilterRecordModel(model);
  }
}
