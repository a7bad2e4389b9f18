/*
 * Returns, through the Factory interface, the view stored in a SignForFilterModule; get() throws a
 * NullPointerException with a fixed message when that view is null, while the static proxy returns
 * it unchecked.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SignForFilterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignForFilterModule_ProvideSignForFilterViewFactory
    implements Factory<SignForFilterContract.View> {
  private final SignForFilterModule module;

  public SignForFilterModule_ProvideSignForFilterViewFactory(SignForFilterModule module) {
    // Active only with assertions enabled; otherwise a null module fails as a NullPointerException
    // on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SignForFilterContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSignForFilterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignForFilterContract.View> create(SignForFilterModule module) {
    return new SignForFilterModule_ProvideSignForFilterViewFactory(module);
  }

  /** Proxies {@link SignForFilterModule#provideSignForFilterView()}. */
  public static SignForFilterContract.View proxyProvideSignForFilterView(
      SignForFilterModule instance) {
    return instance.provideSignForFilterView();
  }
}
