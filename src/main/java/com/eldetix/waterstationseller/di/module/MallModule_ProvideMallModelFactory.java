/*
 * Supplies MallContract.Model for injection: get() pulls a MallModel from modelProvider, passes it
 * through MallModule.provideMallModel and rejects a null result. create() builds the factory, and
 * the static proxy calls the module method directly.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MallContract;
import com.eldetix.waterstationseller.mvp.model.MallModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MallModule_ProvideMallModelFactory implements Factory<MallContract.Model> {
  private final MallModule module;

  private final Provider<MallModel> modelProvider;

  public MallModule_ProvideMallModelFactory(
      MallModule module, Provider<MallModel> modelProvider) {
    // These asserts run only when assertions are enabled, so without them a null argument is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MallContract.Model get() {
    // Nothing is cached here, so each call asks modelProvider again; a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMallModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MallContract.Model> create(
          MallModule module, Provider<MallModel> modelProvider) {
    return new MallModule_ProvideMallModelFactory(module, modelProvider);
  }

  /** Proxies {@link MallModule#provideMallModel(MallModel)}. */
  public static MallContract.Model proxyProvideMallModel(MallModule instance, MallModel model) {
    // Unlike get(), this applies no null check, so a null from the module reaches the caller.
    return instance.provideMallModel(model);
  }
}
