/*
 * Supplies VipBaseContract.Model by drawing a VipBaseModel from modelProvider, passing it through
 * VipBaseModule.provideVipBaseModel, and turning a null result into a NullPointerException. The
 * static proxy makes that module call directly with a model the caller supplies.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.VipBaseContract;
import com.eldetix.waterstationseller.mvp.model.VipBaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipBaseModule_ProvideVipBaseModelFactory
    implements Factory<VipBaseContract.Model> {
  private final VipBaseModule module;

  /**
   * Called once per get(), so whether the same model comes back each time is decided by this
   * provider, not here.
   */
  private final Provider<VipBaseModel> modelProvider;

  public VipBaseModule_ProvideVipBaseModelFactory(
      VipBaseModule module, Provider<VipBaseModel> modelProvider) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipBaseContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideVipBaseModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipBaseContract.Model> create(
      VipBaseModule module, Provider<VipBaseModel> modelProvider) {
    return new VipBaseModule_ProvideVipBaseModelFactory(module, modelProvider);
  }

  /** Proxies {@link VipBaseModule#provideVipBaseModel(VipBaseModel)}. */
  public static VipBaseContract.Model proxyProvideVipBaseModel(
      VipBaseModule instance, VipBaseModel model) {
    return instance.provideVipBaseModel(model);
  }
}
