/*
 * Hands Dagger the FilterApplyingContract.View stored in a FilterApplyingModule, reading
 * provideFilterApplyingView() on each get(). The static proxy performs the same read on a module
 * it is given.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.FilterApplyingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterApplyingModule_ProvideFilterApplyingViewFactory
    implements Factory<FilterApplyingContract.View> {
  private final FilterApplyingModule module;

  public FilterApplyingModule_ProvideFilterApplyingViewFactory(FilterApplyingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterApplyingContract.View get() {
    // The module returns the view it was built with, so a module constructed with null makes get()
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFilterApplyingView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterApplyingContract.View> create(FilterApplyingModule module) {
    return new FilterApplyingModule_ProvideFilterApplyingViewFactory(module);
  }

  /** Proxies {@link FilterApplyingModule#provideFilterApplyingView()}. */
  public static FilterApplyingContract.View proxyProvideFilterApplyingView(
      FilterApplyingModule instance) {
    return instance.provideFilterApplyingView();
  }
}
