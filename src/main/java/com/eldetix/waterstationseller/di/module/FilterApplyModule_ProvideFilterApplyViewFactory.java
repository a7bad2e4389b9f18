/*
 * Returns the FilterApplyContract.View held by a FilterApplyModule on each get(). The static proxy
 * does the same through a module passed in.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.FilterApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterApplyModule_ProvideFilterApplyViewFactory
    implements Factory<FilterApplyContract.View> {
  private final FilterApplyModule module;

  public FilterApplyModule_ProvideFilterApplyViewFactory(FilterApplyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FilterApplyContract.View get() {
    // FilterApplyModule returns the view given to its constructor, so a null there makes this
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFilterApplyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FilterApplyContract.View> create(FilterApplyModule module) {
    return new FilterApplyModule_ProvideFilterApplyViewFactory(module);
  }

  /** Proxies {@link FilterApplyModule#provideFilterApplyView()}. */
  public static FilterApplyContract.View proxyProvideFilterApplyView(FilterApplyModule instance) {
    return instance.provideFilterApplyView();
  }
}
