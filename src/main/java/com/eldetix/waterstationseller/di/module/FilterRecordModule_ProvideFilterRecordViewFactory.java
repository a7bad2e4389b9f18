/*
 * Hands the View stored in FilterRecordModule to callers as the FilterRecordContract.View binding,
 * holding only the module.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.FilterRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterRecordModule_ProvideFilterRecordViewFactory
    implements Factory<FilterRecordContract.View> {
  private final FilterRecordModule module;

  public FilterRecordModule_ProvideFilterRecordViewFactory(FilterRecordModule module) {
    // Only enforced when assertions are enabled; without them a null module throws a
    // NullPointerException at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterRecordContract.View get() {
    // If the module was built with a null view, this throws instead of returning null.
    return Preconditions.checkNotNull(
        module.provideFilterRecordView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterRecordContract.View> create(FilterRecordModule module) {
    return new FilterRecordModule_ProvideFilterRecordViewFactory(module);
  }

  /** Proxies {@link FilterRecordModule#provideFilterRecordView()}. */
  public static FilterRecordContract.View proxyProvideFilterRecordView(
      FilterRecordModule instance) {
    // No null check here, so a null view is returned as is.
    return instance.provideFilterRecordView();
  }
}
