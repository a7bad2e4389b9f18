/*
 * Returns the View stored in IncomeYearModule as the IncomeYearContract.View binding, with a null
 * check on every get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.IncomeYearContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeYearModule_ProvideIncomeYearViewFactory
    implements Factory<IncomeYearContract.View> {
  private final IncomeYearModule module;

  public IncomeYearModule_ProvideIncomeYearViewFactory(IncomeYearModule module) {
    // Only enforced when assertions are enabled; a null module otherwise fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public IncomeYearContract.View get() {
    // Throws a NullPointerException if the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideIncomeYearView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IncomeYearContract.View> create(IncomeYearModule module) {
    return new IncomeYearModule_ProvideIncomeYearViewFactory(module);
  }

  /** Proxies {@link IncomeYearModule#provideIncomeYearView()}. */
  public static IncomeYearContract.View proxyProvideIncomeYearView(IncomeYearModule instance) {
    // Returns the view unchecked.
    return instance.provideIncomeYearView();
  }
}
