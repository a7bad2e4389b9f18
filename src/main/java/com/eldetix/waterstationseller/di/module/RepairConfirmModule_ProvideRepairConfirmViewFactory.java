/*
 * Supplies RepairConfirmContract.View to Dagger by returning the view held by RepairConfirmModule,
 * with a null check on every get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.RepairConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepairConfirmModule_ProvideRepairConfirmViewFactory implements Factory<RepairConfirmContract.View> {
  private final RepairConfirmModule module;

  /**
   * With assertions disabled a null module is accepted here and only surfaces as a
   * NullPointerException when get() is called.
   */
  public RepairConfirmModule_ProvideRepairConfirmViewFactory(RepairConfirmModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RepairConfirmContract.View get() {  
    // If the module was constructed with a null view, this throws a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(
        module.provideRepairConfirmView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RepairConfirmContract.View> create(RepairConfirmModule module) {  
    return new RepairConfirmModule_ProvideRepairConfirmViewFactory(module);
  }

  /**
   * Proxies {@link RepairConfirmModule#provideRepairConfirmView()}.
   */
  public static RepairConfirmContract.View proxyProvideRepairConfirmView(RepairConfirmModule instance) {  
    return instance.provideRepairConfirmView();
  }
}
