/*
 * Supplies PayDepositContract.Model to Dagger. Each get() pulls a PayDepositModel from
 * modelProvider and passes it through PayDepositModule.providePayDepositModel, which returns it as
 * the contract type. create builds a new factory on every call, and the proxy method invokes the
 * module directly.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.PayDepositContract;
import com.eldetix.waterstationseller.mvp.model.PayDepositModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayDepositModule_ProvidePayDepositModelFactory implements Factory<PayDepositContract.Model> {
  private final PayDepositModule module;

  private final Provider<PayDepositModel> modelProvider;

  /**
   * The asserts are checked only when the JVM runs with assertions enabled, so otherwise a null
   * argument is stored and fails later inside get().
   */
  public PayDepositModule_ProvidePayDepositModelFactory(PayDepositModule module, Provider<PayDepositModel> modelProvider) {  
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PayDepositContract.Model get() {  
    return Preconditions.checkNotNull(
        module.providePayDepositModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayDepositContract.Model> create(PayDepositModule module, Provider<PayDepositModel> modelProvider) {  
    return new PayDepositModule_ProvidePayDepositModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link PayDepositModule#providePayDepositModel(PayDepositModel)}.
   */
  public static PayDepositContract.Model proxyProvidePayDepositModel(PayDepositModule instance, PayDepositModel model) {  
    // Unlike get(), this path does no null check on the returned model.
    return instance.providePayDepositModel(model);
  }
}
