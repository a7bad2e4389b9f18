/*
 * Supplies ViewApplyContract.Model by obtaining a ViewApplyModel from modelProvider, handing it to
 * ViewApplyModule.provideViewApplyModel, and throwing a NullPointerException on a null result.
 * create builds the factory from a module and a provider. The static proxy runs only the module
 * call, for a caller that already has a model.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.ViewApplyContract;
import com.eldetix.waterstationseller.mvp.model.ViewApplyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewApplyModule_ProvideViewApplyModelFactory
    implements Factory<ViewApplyContract.Model> {
  private final ViewApplyModule module;

  private final Provider<ViewApplyModel> modelProvider;

  public ViewApplyModule_ProvideViewApplyModelFactory(
      ViewApplyModule module, Provider<ViewApplyModel> modelProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ViewApplyContract.Model get() {
    // modelProvider.get() runs before the module method on every call, and no result is cached
    // here.
    return Preconditions.checkNotNull(
        module.provideViewApplyModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewApplyContract.Model> create(
      ViewApplyModule module, Provider<ViewApplyModel> modelProvider) {
    return new ViewApplyModule_ProvideViewApplyModelFactory(module, modelProvider);
  }

  /** Proxies {@link ViewApplyModule#provideViewApplyModel(ViewApplyModel)}. */
  public static ViewApplyContract.Model proxyProvideViewApplyModel(
      ViewApplyModule instance, ViewApplyModel model) {
    return instance.provideViewApplyModel(model);
  }
}
