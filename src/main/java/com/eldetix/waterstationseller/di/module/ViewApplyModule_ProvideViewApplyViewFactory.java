/*
 * Supplies ViewApplyContract.View by asking ViewApplyModule for the view it holds, each time get()
 * is called.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.ViewApplyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewApplyModule_ProvideViewApplyViewFactory
    implements Factory<ViewApplyContract.View> {
  private final ViewApplyModule module;

  public ViewApplyModule_ProvideViewApplyViewFactory(ViewApplyModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ViewApplyContract.View get() {
    // A module constructed with a null view makes this throw a NullPointerException with the
    // message below instead of returning null.
    return Preconditions.checkNotNull(
        module.provideViewApplyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewApplyContract.View> create(ViewApplyModule module) {
    return new ViewApplyModule_ProvideViewApplyViewFactory(module);
  }

  /** Proxies {@link ViewApplyModule#provideViewApplyView()}. */
  public static ViewApplyContract.View proxyProvideViewApplyView(ViewApplyModule instance) {
    return instance.provideViewApplyView();
  }
}
