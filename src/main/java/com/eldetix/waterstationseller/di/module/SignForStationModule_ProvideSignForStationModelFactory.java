/*
 * Provides SignForStationContract.Model: on each get() it pulls a SignForStationModel from the
 * provider, runs it through SignForStationModule.provideSignForStationModel and throws a
 * NullPointerException carrying a fixed message if the module returns null. The static create
 * method builds the factory, and the proxy invokes the module on a caller's model with no null
 * check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SignForStationContract;
import com.eldetix.waterstationseller.mvp.model.SignForStationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignForStationModule_ProvideSignForStationModelFactory
    implements Factory<SignForStationContract.Model> {
  private final SignForStationModule module;

  /**
   * Queried on every get(), so whether one SignForStationModel is reused depends on how that
   * provider is bound, not on this class.
   */
  private final Provider<SignForStationModel> modelProvider;

  public SignForStationModule_ProvideSignForStationModelFactory(
      SignForStationModule module, Provider<SignForStationModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignForStationContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSignForStationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignForStationContract.Model> create(
      SignForStationModule module, Provider<SignForStationModel> modelProvider) {
    return new SignForStationModule_ProvideSignForStationModelFactory(module, modelProvider);
  }

  /** Proxies {@link SignForStationModule#provideSignForStationModel(SignForStationModel)}. */
  public static SignForStationContract.Model proxyProvideSignForStationModel(
      SignForStationModule instance, SignForStationModel model) {
    return instance.provideSignForStationModel(model);
  }
}
