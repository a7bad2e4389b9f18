/*
 * Supplies MessageSettingsContract.Model: get() fetches a MessageSettingsModel from modelProvider,
 * sends it through MessageSettingsModule.provideMessageSettingsModel and throws if the module
 * returns null. create() builds an instance from a module and provider, while the static proxy
 * invokes the module method directly with no check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationseller.mvp.model.MessageSettingsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageSettingsModule_ProvideMessageSettingsModelFactory
    implements Factory<MessageSettingsContract.Model> {
  private final MessageSettingsModule module;

  /**
   * Called anew on each get(), so whether one model is shared across requests is decided by this
   * provider, not by this class.
   */
  private final Provider<MessageSettingsModel> modelProvider;

  public MessageSettingsModule_ProvideMessageSettingsModelFactory(
      MessageSettingsModule module, Provider<MessageSettingsModel> modelProvider) {
    // Takes effect only when assertions are enabled; otherwise null arguments are stored and fail
    // later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageSettingsContract.Model get() {
    // A null result throws NullPointerException with this message, so the consumer never receives
    // null.
    return Preconditions.checkNotNull(
        module.provideMessageSettingsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageSettingsContract.Model> create(
      MessageSettingsModule module, Provider<MessageSettingsModel> modelProvider) {
    return new MessageSettingsModule_ProvideMessageSettingsModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageSettingsModule#provideMessageSettingsModel(MessageSettingsModel)}. */
  public static MessageSettingsContract.Model proxyProvideMessageSettingsModel(
      MessageSettingsModule instance, MessageSettingsModel model) {
    // Skips the null check, so a null model from the module reaches the caller unchanged.
    return instance.provideMessageSettingsModel(model);
  }
}
