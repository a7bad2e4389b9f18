/*
 * Supplies PayDepositContract.View to Dagger by returning the view held by PayDepositModule,
 * checked for null on every get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.PayDepositContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayDepositModule_ProvidePayDepositViewFactory implements Factory<PayDepositContract.View> {
  private final PayDepositModule module;

  /**
   * With assertions disabled a null module is accepted here and only shows up as a
   * NullPointerException when get() runs.
   */
  public PayDepositModule_ProvidePayDepositViewFactory(PayDepositModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PayDepositContract.View get() {  
    // If the module was built with a null view, this throws a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.providePayDepositView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayDepositContract.View> create(PayDepositModule module) {  
    return new PayDepositModule_ProvidePayDepositViewFactory(module);
  }

  /**
   * Proxies {@link PayDepositModule#providePayDepositView()}.
   */
  public static PayDepositContract.View proxyProvidePayDepositView(PayDepositModule instance) {  
    return instance.providePayDepositView();
  }
}
