/*
 * Dagger factory for SettingsContract.View: get() reads the View that SettingsModule received in
 * its constructor, and the static create and proxy methods offer the same result without or with
 * the null check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideSettingsViewFactory
    implements Factory<SettingsContract.View> {
  private final SettingsModule module;

  public SettingsModule_ProvideSettingsViewFactory(SettingsModule module) {
    // Enforced only when Java assertions are on.
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingsContract.View get() {
    // If the module was constructed with a null View, this throws NullPointerException here rather
    // than injecting null.
    return Preconditions.checkNotNull(
        module.provideSettingsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.View> create(SettingsModule module) {
    return new SettingsModule_ProvideSettingsViewFactory(module);
  }

  /** Proxies {@link SettingsModule#provideSettingsView()}. */
  public static SettingsContract.View proxyProvideSettingsView(SettingsModule instance) {
    return instance.provideSettingsView();
  }
}
