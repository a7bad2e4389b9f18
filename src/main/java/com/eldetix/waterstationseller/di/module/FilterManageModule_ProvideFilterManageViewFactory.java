/*
 * Hands out the View that FilterManageModule holds, through provideFilterManageView, as the
 * FilterManageContract.View binding. It takes no other input and stores only the module.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.FilterManageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterManageModule_ProvideFilterManageViewFactory
    implements Factory<FilterManageContract.View> {
  private final FilterManageModule module;

  public FilterManageModule_ProvideFilterManageViewFactory(FilterManageModule module) {
    // Checked only when assertions are enabled; a null module otherwise fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterManageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFilterManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterManageContract.View> create(FilterManageModule module) {
    return new FilterManageModule_ProvideFilterManageViewFactory(module);
  }

  /** Proxies {@link FilterManageModule#provideFilterManageView()}. */
  public static FilterManageContract.View proxyProvideFilterManageView(FilterManageModule instance) {
    // Returns whatever the module gives, null included, since no check is made here.
    return instance.provideFilterManageView();
  }
}
