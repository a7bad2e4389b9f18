/*
 * Supplies MapContract.View by calling MapModule.provideMapView on each get(), with a null check.
 * create() wraps a module, and the static proxy makes the same call unchecked.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MapContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvideMapViewFactory implements Factory<MapContract.View> {
  private final MapModule module;

  public MapModule_ProvideMapViewFactory(MapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MapContract.View get() {
    // A module that holds a null view makes this throw NullPointerException instead of handing
    // null to the consumer.
    return Preconditions.checkNotNull(
        module.provideMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MapContract.View> create(MapModule module) {
    return new MapModule_ProvideMapViewFactory(module);
  }

  /** Proxies {@link MapModule#provideMapView()}. */
  public static MapContract.View proxyProvideMapView(MapModule instance) {
    return instance.provideMapView();
  }
}
