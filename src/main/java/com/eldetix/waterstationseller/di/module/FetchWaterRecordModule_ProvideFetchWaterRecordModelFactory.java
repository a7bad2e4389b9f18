/*
 * Turns a FetchWaterRecordModel from modelProvider into a FetchWaterRecordContract.Model by
 * calling FetchWaterRecordModule.provideFetchWaterRecordModel on each get(), then rejects null.
 * create() pairs a module with a provider in a new factory, and the proxy applies the module
 * method to a model the caller supplies.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.FetchWaterRecordContract;
import com.eldetix.waterstationseller.mvp.model.FetchWaterRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FetchWaterRecordModule_ProvideFetchWaterRecordModelFactory
    implements Factory<FetchWaterRecordContract.Model> {
  private final FetchWaterRecordModule module;

  private final Provider<FetchWaterRecordModel> modelProvider;

  public FetchWaterRecordModule_ProvideFetchWaterRecordModelFactory(
      FetchWaterRecordModule module, Provider<FetchWaterRecordModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Null arguments are caught here only when the JVM runs with assertions enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FetchWaterRecordContract.Model get() {
    // The provider is asked again on each get(); repeats depend on that provider. The module
    // returns its argument unchanged, so a null model makes this throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideFetchWaterRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchWaterRecordContract.Model> create(
      FetchWaterRecordModule module, Provider<FetchWaterRecordModel> modelProvider) {
    return new FetchWaterRecordModule_ProvideFetchWaterRecordModelFactory(module, modelProvider);
  }

  /** Proxies {@link FetchWaterRecordModule#provideFetchWaterRecordModel(FetchWaterRecordModel)}. */
  public static FetchWaterRecordContract.Model proxyProvideFetchWaterRecordModel(
      FetchWaterRecordModule instance, FetchWaterRecordModel model) {
    return instance.provideFetchWaterRecordModel(model);
  }
}
