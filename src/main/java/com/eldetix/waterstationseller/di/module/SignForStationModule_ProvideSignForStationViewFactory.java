/*
 * Adapts SignForStationModule.provideSignForStationView to the Factory interface: get() returns
 * the module's view and throws a NullPointerException with a fixed message if it is null; the
 * proxy returns the same value with no check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SignForStationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignForStationModule_ProvideSignForStationViewFactory
    implements Factory<SignForStationContract.View> {
  private final SignForStationModule module;

  public SignForStationModule_ProvideSignForStationViewFactory(SignForStationModule module) {
    // Enforced only when assertions are enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SignForStationContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSignForStationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignForStationContract.View> create(SignForStationModule module) {
    return new SignForStationModule_ProvideSignForStationViewFactory(module);
  }

  /** Proxies {@link SignForStationModule#provideSignForStationView()}. */
  public static SignForStationContract.View proxyProvideSignForStationView(
      SignForStationModule instance) {
    return instance.provideSignForStationView();
  }
}
