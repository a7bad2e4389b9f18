/*
 * Produces SimulationPayContract.Model: each get() fetches a SimulationPayModel from the provider,
 * passes it to SimulationPayModule.provideSimulationPayModel and throws a NullPointerException
 * with a fixed message if the result is null. create builds the factory from the module and
 * provider, and the proxy calls the module on a supplied model without that check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SimulationPayContract;
import com.eldetix.waterstationseller.mvp.model.SimulationPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimulationPayModule_ProvideSimulationPayModelFactory
    implements Factory<SimulationPayContract.Model> {
  private final SimulationPayModule module;

  private final Provider<SimulationPayModel> modelProvider;

  public SimulationPayModule_ProvideSimulationPayModelFactory(
      SimulationPayModule module, Provider<SimulationPayModel> modelProvider) {
    // Checked only when the JVM runs with assertions on; without them a null module or provider is
    // stored and fails on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SimulationPayContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSimulationPayModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimulationPayContract.Model> create(
      SimulationPayModule module, Provider<SimulationPayModel> modelProvider) {
    return new SimulationPayModule_ProvideSimulationPayModelFactory(module, modelProvider);
  }

  /** Proxies {@link SimulationPayModule#provideSimulationPayModel(SimulationPayModel)}. */
  public static SimulationPayContract.Model proxyProvideSimulationPayModel(
      SimulationPayModule instance, SimulationPayModel model) {
    return instance.provideSimulationPayModel(model);
  }
}
