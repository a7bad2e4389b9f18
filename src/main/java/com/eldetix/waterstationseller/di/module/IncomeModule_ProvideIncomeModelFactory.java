/*
 * Creates the IncomeContract.Model binding by taking an IncomeModel from modelProvider and passing
 * it through IncomeModule.provideIncomeModel. No instance is kept, so every get() asks the
 * provider and the module again.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.IncomeContract;
import com.eldetix.waterstationseller.mvp.model.IncomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomeModule_ProvideIncomeModelFactory implements Factory<IncomeContract.Model> {
  private final IncomeModule module;

  private final Provider<IncomeModel> modelProvider;

  public IncomeModule_ProvideIncomeModelFactory(
      IncomeModule module, Provider<IncomeModel> modelProvider) {
    // Enforced only when assertions are enabled; nulls otherwise surface at get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public IncomeContract.Model get() {
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideIncomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeContract.Model> create(
      IncomeModule module, Provider<IncomeModel> modelProvider) {
    return new IncomeModule_ProvideIncomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link IncomeModule#provideIncomeModel(IncomeModel)}. */
  public static IncomeContract.Model proxyProvideIncomeModel(
      IncomeModule instance, IncomeModel model) {
    // Direct call with a model the caller gives and no null check.
    return instance.provideIncomeModel(model);
  }
}
