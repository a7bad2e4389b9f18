/*
 * Returns the View held by IncomeModule as the IncomeContract.View binding, null-checked on each
 * get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.IncomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeModule_ProvideIncomeViewFactory implements Factory<IncomeContract.View> {
  private final IncomeModule module;

  public IncomeModule_ProvideIncomeViewFactory(IncomeModule module) {
    // Checked only when assertions are enabled; a null module otherwise fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IncomeContract.View get() {
    // An IncomeModule built with a null view makes this throw.
    return Preconditions.checkNotNull(
        module.provideIncomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeContract.View> create(IncomeModule module) {
    return new IncomeModule_ProvideIncomeViewFactory(module);
  }

  /** Proxies {@link IncomeModule#provideIncomeView()}. */
  public static IncomeContract.View proxyProvideIncomeView(IncomeModule instance) {
    // Skips that null check.
    return instance.provideIncomeView();
  }
}
