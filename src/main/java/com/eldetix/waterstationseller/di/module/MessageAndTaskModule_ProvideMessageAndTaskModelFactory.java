/*
 * Supplies MessageAndTaskContract.Model: get() obtains a MessageAndTaskModel from modelProvider,
 * hands it to MessageAndTaskModule.provideMessageAndTaskModel and throws if the result is null.
 * create() builds an instance from a module and provider, while the static proxy calls the module
 * method directly without any check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MessageAndTaskContract;
import com.eldetix.waterstationseller.mvp.model.MessageAndTaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageAndTaskModule_ProvideMessageAndTaskModelFactory
    implements Factory<MessageAndTaskContract.Model> {
  private final MessageAndTaskModule module;

  /**
   * Source of the concrete model; it is called again on every get(), so whether callers share one
   * model depends on this provider.
   */
  private final Provider<MessageAndTaskModel> modelProvider;

  public MessageAndTaskModule_ProvideMessageAndTaskModelFactory(
      MessageAndTaskModule module, Provider<MessageAndTaskModel> modelProvider) {
    // Checked only when assertions are enabled; otherwise null arguments are kept and fail later
    // inside get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageAndTaskContract.Model get() {
    // A null from the module ends here as NullPointerException carrying this message, so consumers
    // never receive null.
    return Preconditions.checkNotNull(
        module.provideMessageAndTaskModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageAndTaskContract.Model> create(
      MessageAndTaskModule module, Provider<MessageAndTaskModel> modelProvider) {
    return new MessageAndTaskModule_ProvideMessageAndTaskModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageAndTaskModule#provideMessageAndTaskModel(MessageAndTaskModel)}. */
  public static MessageAndTaskContract.Model proxyProvideMessageAndTaskModel(
      MessageAndTaskModule instance, MessageAndTaskModel model) {
    // Bypasses the null check in get(), so a null model from the module is returned as is.
    return instance.provideMessageAndTaskModel(model);
  }
}
