/*
 * Supplies StationManageContract.Model by taking a StationManageModel from modelProvider and
 * routing it through StationManageModule.provideStationManageModel, which returns it unchanged. A
 * null result is turned into a NullPointerException. create builds the factory, and the static
 * proxy makes the module call directly with a ready model.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.StationManageContract;
import com.eldetix.waterstationseller.mvp.model.StationManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationManageModule_ProvideStationManageModelFactory
    implements Factory<StationManageContract.Model> {
  private final StationManageModule module;

  /**
   * Queried on each get(), so whether one model is shared across calls is up to this provider and
   * the scope around it.
   */
  private final Provider<StationManageModel> modelProvider;

  public StationManageModule_ProvideStationManageModelFactory(
      StationManageModule module, Provider<StationManageModel> modelProvider) {
    // Active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StationManageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideStationManageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationManageContract.Model> create(
      StationManageModule module, Provider<StationManageModel> modelProvider) {
    return new StationManageModule_ProvideStationManageModelFactory(module, modelProvider);
  }

  /** Proxies {@link StationManageModule#provideStationManageModel(StationManageModel)}. */
  public static StationManageContract.Model proxyProvideStationManageModel(
      StationManageModule instance, StationManageModel model) {
    return instance.provideStationManageModel(model);
  }
}
