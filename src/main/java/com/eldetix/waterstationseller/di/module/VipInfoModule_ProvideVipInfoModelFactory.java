/*
 * Supplies VipInfoContract.Model by getting a VipInfoModel from modelProvider, routing it through
 * VipInfoModule.provideVipInfoModel, and throwing a NullPointerException if that yields null.
 * create pairs a module with a provider, and the static proxy calls the module method with a ready
 * model.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.VipInfoContract;
import com.eldetix.waterstationseller.mvp.model.VipInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipInfoModule_ProvideVipInfoModelFactory implements Factory<VipInfoContract.Model> {
  private final VipInfoModule module;

  private final Provider<VipInfoModel> modelProvider;

  public VipInfoModule_ProvideVipInfoModelFactory(
      VipInfoModule module, Provider<VipInfoModel> modelProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipInfoContract.Model get() {
    // The provider is consulted on every call, and nothing is stored here between calls.
    return Preconditions.checkNotNull(
        module.provideVipInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipInfoContract.Model> create(
      VipInfoModule module, Provider<VipInfoModel> modelProvider) {
    return new VipInfoModule_ProvideVipInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link VipInfoModule#provideVipInfoModel(VipInfoModel)}. */
  public static VipInfoContract.Model proxyProvideVipInfoModel(
      VipInfoModule instance, VipInfoModel model) {
    return instance.provideVipInfoModel(model);
  }
}
