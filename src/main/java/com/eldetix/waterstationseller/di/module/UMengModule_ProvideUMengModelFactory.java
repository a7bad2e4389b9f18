/*
 * Supplies UMengContract.Model by fetching a UMengModel from modelProvider, passing it through
 * UMengModule.provideUMengModel, and throwing a NullPointerException if the result is null. create
 * wraps the two inputs, and the static proxy does the module call with a model already in hand.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.UMengContract;
import com.eldetix.waterstationseller.mvp.model.UMengModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UMengModule_ProvideUMengModelFactory implements Factory<UMengContract.Model> {
  private final UMengModule module;

  private final Provider<UMengModel> modelProvider;

  public UMengModule_ProvideUMengModelFactory(
      UMengModule module, Provider<UMengModel> modelProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UMengContract.Model get() {
    // The provider is called once per get(), so repeated calls may or may not return the same
    // model, depending on that provider.
    return Preconditions.checkNotNull(
        module.provideUMengModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UMengContract.Model> create(
      UMengModule module, Provider<UMengModel> modelProvider) {
    return new UMengModule_ProvideUMengModelFactory(module, modelProvider);
  }

  /** Proxies {@link UMengModule#provideUMengModel(UMengModel)}. */
  public static UMengContract.Model proxyProvideUMengModel(
      UMengModule instance, UMengModel model) {
    return instance.provideUMengModel(model);
  }
}
