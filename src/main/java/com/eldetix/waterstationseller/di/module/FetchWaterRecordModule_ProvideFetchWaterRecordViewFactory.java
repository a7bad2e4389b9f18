/*
 * Gives Dagger the FetchWaterRecordContract.View held in a FetchWaterRecordModule, calling
 * provideFetchWaterRecordView() each time get() runs. The static proxy makes the same call on a
 * given module instance.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.FetchWaterRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FetchWaterRecordModule_ProvideFetchWaterRecordViewFactory
    implements Factory<FetchWaterRecordContract.View> {
  private final FetchWaterRecordModule module;

  public FetchWaterRecordModule_ProvideFetchWaterRecordViewFactory(
      FetchWaterRecordModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FetchWaterRecordContract.View get() {
    // The module returns its constructor's view, so a module built with a null view makes get()
    // throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFetchWaterRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FetchWaterRecordContract.View> create(FetchWaterRecordModule module) {
    return new FetchWaterRecordModule_ProvideFetchWaterRecordViewFactory(module);
  }

  /** Proxies {@link FetchWaterRecordModule#provideFetchWaterRecordView()}. */
  public static FetchWaterRecordContract.View proxyProvideFetchWaterRecordView(
      FetchWaterRecordModule instance) {
    return instance.provideFetchWaterRecordView();
  }
}
