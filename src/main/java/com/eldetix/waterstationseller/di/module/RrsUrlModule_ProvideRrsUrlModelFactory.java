/*
 * Supplies RrsUrlContract.Model to Dagger. Each get() draws an RrsUrlModel from modelProvider and
 * passes it through RrsUrlModule.provideRrsUrlModel, which returns it as the contract type. create
 * returns a fresh factory per call, and the proxy calls the module directly.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.RrsUrlContract;
import com.eldetix.waterstationseller.mvp.model.RrsUrlModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RrsUrlModule_ProvideRrsUrlModelFactory implements Factory<RrsUrlContract.Model> {
  private final RrsUrlModule module;

  private final Provider<RrsUrlModel> modelProvider;

  /**
   * The asserts take effect only with assertions enabled; otherwise null arguments are stored and
   * fail inside get().
   */
  public RrsUrlModule_ProvideRrsUrlModelFactory(RrsUrlModule module, Provider<RrsUrlModel> modelProvider) {  
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RrsUrlContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideRrsUrlModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RrsUrlContract.Model> create(RrsUrlModule module, Provider<RrsUrlModel> modelProvider) {  
    return new RrsUrlModule_ProvideRrsUrlModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link RrsUrlModule#provideRrsUrlModel(RrsUrlModel)}.
   */
  public static RrsUrlContract.Model proxyProvideRrsUrlModel(RrsUrlModule instance, RrsUrlModel model) {  
    // No null check is applied on this path, unlike get().
    return instance.provideRrsUrlModel(model);
  }
}
