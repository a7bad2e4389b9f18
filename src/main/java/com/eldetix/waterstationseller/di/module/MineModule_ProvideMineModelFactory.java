/*
 * Supplies MineContract.Model: get() takes a MineModel from modelProvider, passes it to
 * MineModule.provideMineModel and throws on null. create() builds the factory, and the static
 * proxy calls the module method without the check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MineContract;
import com.eldetix.waterstationseller.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineModule_ProvideMineModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    // Checked only when assertions are enabled; otherwise null arguments are stored and fail
    // inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineContract.Model get() {
    // No result is cached, so modelProvider is asked on each call; a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMineModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.Model> create(
          MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineModelFactory(module, modelProvider);
  }

  /** Proxies {@link MineModule#provideMineModel(MineModel)}. */
  public static MineContract.Model proxyProvideMineModel(MineModule instance, MineModel model) {
    // Unlike get(), this passes a null model from the module straight to the caller.
    return instance.provideMineModel(model);
  }
}
