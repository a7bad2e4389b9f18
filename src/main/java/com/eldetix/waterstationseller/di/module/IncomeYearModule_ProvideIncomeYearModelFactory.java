/*
 * Supplies IncomeYearContract.Model by taking an IncomeYearModel from modelProvider and returning
 * it through IncomeYearModule.provideIncomeYearModel. The factory caches nothing, so each get()
 * repeats the provider and module calls.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.IncomeYearContract;
import com.eldetix.waterstationseller.mvp.model.IncomeYearModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeYearModule_ProvideIncomeYearModelFactory
    implements Factory<IncomeYearContract.Model> {
  private final IncomeYearModule module;

  private final Provider<IncomeYearModel> modelProvider;

  public IncomeYearModule_ProvideIncomeYearModelFactory(
      IncomeYearModule module, Provider<IncomeYearModel> modelProvider) {
    // Active only when assertions are enabled; without them a null reaches get() and throws there.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeYearContract.Model get() {
    // The provider runs before the module; a null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideIncomeYearModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeYearContract.Model> create(
      IncomeYearModule module, Provider<IncomeYearModel> modelProvider) {
    return new IncomeYearModule_ProvideIncomeYearModelFactory(module, modelProvider);
  }

  /** Proxies {@link IncomeYearModule#provideIncomeYearModel(IncomeYearModel)}. */
  public static IncomeYearContract.Model proxyProvideIncomeYearModel(
      IncomeYearModule instance, IncomeYearModel model) {
    // The caller supplies the model, and no null check follows.
    return instance.provideIncomeYearModel(model);
  }
}
