/*
 * Supplies MessageContract.Model: get() draws a MessageModel from modelProvider, passes it to
 * MessageModule.provideMessageModel and throws on a null result. create() builds the factory from
 * a module and provider, and the static proxy calls the module method without the check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MessageContract;
import com.eldetix.waterstationseller.mvp.model.MessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessageModule_ProvideMessageModelFactory implements Factory<MessageContract.Model> {
  private final MessageModule module;

  private final Provider<MessageModel> modelProvider;

  public MessageModule_ProvideMessageModelFactory(
      MessageModule module, Provider<MessageModel> modelProvider) {
    // Without assertions enabled these lines check nothing, and a null argument only surfaces when
    // get() runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageContract.Model get() {
    // No value is kept between calls, so modelProvider is asked on each get(); a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMessageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageContract.Model> create(
          MessageModule module, Provider<MessageModel> modelProvider) {
    return new MessageModule_ProvideMessageModelFactory(module, modelProvider);
  }

  /** Proxies {@link MessageModule#provideMessageModel(MessageModel)}. */
  public static MessageContract.Model proxyProvideMessageModel(
          MessageModule instance, MessageModel model) {
    // Returns the module's result without the null check that get() performs.
    return instance.provideMessageModel(model);
  }
}
