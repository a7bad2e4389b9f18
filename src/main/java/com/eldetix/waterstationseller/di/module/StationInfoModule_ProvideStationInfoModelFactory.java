/*
 * Supplies the StationInfoContract.Model binding by taking a StationInfoModel from modelProvider
 * and passing it through StationInfoModule.provideStationInfoModel. A null result ends in a
 * NullPointerException rather than being returned. The static proxy makes the same module call for
 * a caller that already holds a model.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.StationInfoContract;
import com.eldetix.waterstationseller.mvp.model.StationInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationInfoModule_ProvideStationInfoModelFactory implements Factory<StationInfoContract.Model> {
  private final StationInfoModule module;

  /**
   * Asked afresh on every get(), so whether callers share one model is decided by the provider
   * passed in, not by this class.
   */
  private final Provider<StationInfoModel> modelProvider;

  public StationInfoModule_ProvideStationInfoModelFactory(
      StationInfoModule module, Provider<StationInfoModel> modelProvider) {
    // Java assert checks run only when assertions are enabled, so without them a null here goes
    // unnoticed until get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public StationInfoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideStationInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StationInfoContract.Model> create(
      StationInfoModule module, Provider<StationInfoModel> modelProvider) {
    return new StationInfoModule_ProvideStationInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link StationInfoModule#provideStationInfoModel(StationInfoModel)}. */
  public static StationInfoContract.Model proxyProvideStationInfoModel(
      StationInfoModule instance, StationInfoModel model) {
    return instance.provideStationInfoModel(model);
  }
}
