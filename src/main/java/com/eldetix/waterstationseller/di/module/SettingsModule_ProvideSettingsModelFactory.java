/*
 * Supplies SettingsContract.Model by pulling a SettingsModel from the provider on every get() and
 * handing it to SettingsModule.provideSettingsModel, whose result must not be null or a
 * NullPointerException with a fixed message is thrown. create builds the factory from the module
 * and provider; the proxy calls the module with a given model and skips the check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SettingsContract;
import com.eldetix.waterstationseller.mvp.model.SettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsModelFactory
    implements Factory<SettingsContract.Model> {
  private final SettingsModule module;

  private final Provider<SettingsModel> modelProvider;

  public SettingsModule_ProvideSettingsModelFactory(
      SettingsModule module, Provider<SettingsModel> modelProvider) {
    // Checked only with assertions enabled; a null module or provider otherwise fails on the first
    // get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSettingsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingsContract.Model> create(
      SettingsModule module, Provider<SettingsModel> modelProvider) {
    return new SettingsModule_ProvideSettingsModelFactory(module, modelProvider);
  }

  /** Proxies {@link SettingsModule#provideSettingsModel(SettingsModel)}. */
  public static SettingsContract.Model proxyProvideSettingsModel(
      SettingsModule instance, SettingsModel model) {
    return instance.provideSettingsModel(model);
  }
}
