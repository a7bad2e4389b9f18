/*
 * Supplies RepairConfirmContract.Model to Dagger. Each get() takes a RepairConfirmModel from
 * modelProvider and routes it through RepairConfirmModule.provideRepairConfirmModel, which returns
 * it typed as the contract. create wraps the module and provider in a new factory per call, and
 * the static proxy calls the module method directly.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.RepairConfirmContract;
import com.eldetix.waterstationseller.mvp.model.RepairConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepairConfirmModule_ProvideRepairConfirmModelFactory implements Factory<RepairConfirmContract.Model> {
  private final RepairConfirmModule module;

  private final Provider<RepairConfirmModel> modelProvider;

  /**
   * These asserts only run when assertions are enabled; without them a null module or provider is
   * kept and fails on the first get().
   */
  public RepairConfirmModule_ProvideRepairConfirmModelFactory(RepairConfirmModule module, Provider<RepairConfirmModel> modelProvider) {  
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RepairConfirmContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideRepairConfirmModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairConfirmContract.Model> create(RepairConfirmModule module, Provider<RepairConfirmModel> modelProvider) {  
    return new RepairConfirmModule_ProvideRepairConfirmModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link RepairConfirmModule#provideRepairConfirmModel(RepairConfirmModel)}.
   */
  public static RepairConfirmContract.Model proxyProvideRepairConfirmModel(RepairConfirmModule instance, RepairConfirmModel model) {  
    // Returns the module result without the non-null check that get() applies.
    return instance.provideRepairConfirmModel(model);
  }
}
