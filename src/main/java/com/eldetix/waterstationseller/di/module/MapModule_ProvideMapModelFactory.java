/*
 * Supplies MapContract.Model for injection: each get() takes a MapModel from modelProvider, passes
 * it to MapModule.provideMapModel and refuses a null result. create() is the static way to build
 * it, and the proxy skips the check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MapContract;
import com.eldetix.waterstationseller.mvp.model.MapModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapModule_ProvideMapModelFactory implements Factory<MapContract.Model> {
  private final MapModule module;

  private final Provider<MapModel> modelProvider;

  public MapModule_ProvideMapModelFactory(MapModule module, Provider<MapModel> modelProvider) {
    // These asserts are active only with assertions enabled; otherwise a null module or provider
    // surfaces only when get() runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapContract.Model get() {
    // modelProvider is consulted on every call because this class stores no result; a null return
    // throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMapModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapContract.Model> create(
          MapModule module, Provider<MapModel> modelProvider) {
    return new MapModule_ProvideMapModelFactory(module, modelProvider);
  }

  /** Proxies {@link MapModule#provideMapModel(MapModel)}. */
  public static MapContract.Model proxyProvideMapModel(MapModule instance, MapModel model) {
    return instance.provideMapModel(model);
  }
}
