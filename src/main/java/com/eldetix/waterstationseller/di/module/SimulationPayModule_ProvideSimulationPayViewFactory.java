/*
 * Serves the view held by a SimulationPayModule through the Factory interface, throwing a
 * NullPointerException with a fixed message from get() when that view is null; the static proxy
 * returns it unchecked.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SimulationPayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimulationPayModule_ProvideSimulationPayViewFactory
    implements Factory<SimulationPayContract.View> {
  private final SimulationPayModule module;

  public SimulationPayModule_ProvideSimulationPayViewFactory(SimulationPayModule module) {
    // Only enforced with assertions enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SimulationPayContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSimulationPayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimulationPayContract.View> create(SimulationPayModule module) {
    return new SimulationPayModule_ProvideSimulationPayViewFactory(module);
  }

  /** Proxies {@link SimulationPayModule#provideSimulationPayView()}. */
  public static SimulationPayContract.View proxyProvideSimulationPayView(SimulationPayModule instance) {
    return instance.provideSimulationPayView();
  }
}
