/*
 * Supplies VipManageContract.Model by fetching a VipManageModel from modelProvider, passing it
 * through VipManageModule.provideVipManageModel, and throwing a NullPointerException on a null
 * result. create builds the factory, and the static proxy does just the module call for a caller
 * already holding a model.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.VipManageContract;
import com.eldetix.waterstationseller.mvp.model.VipManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipManageModule_ProvideVipManageModelFactory
    implements Factory<VipManageContract.Model> {
  private final VipManageModule module;

  /**
   * Asked once per get(), so reuse of one model across calls depends on this provider and its
   * scope.
   */
  private final Provider<VipManageModel> modelProvider;

  public VipManageModule_ProvideVipManageModelFactory(
      VipManageModule module, Provider<VipManageModel> modelProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public VipManageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideVipManageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VipManageContract.Model> create(
      VipManageModule module, Provider<VipManageModel> modelProvider) {
    return new VipManageModule_ProvideVipManageModelFactory(module, modelProvider);
  }

  /** Proxies {@link VipManageModule#provideVipManageModel(VipManageModel)}. */
  public static VipManageContract.Model proxyProvideVipManageModel(
      VipManageModule instance, VipManageModel model) {
    return instance.provideVipManageModel(model);
  }
}
