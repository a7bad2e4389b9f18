/*
 * Supplies MessageAndTaskContract.View by calling MessageAndTaskModule.provideMessageAndTaskView
 * on each get() and refusing null. create() builds the factory from a module, and the static proxy
 * calls the module without that check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MessageAndTaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageAndTaskModule_ProvideMessageAndTaskViewFactory
    implements Factory<MessageAndTaskContract.View> {
  private final MessageAndTaskModule module;

  public MessageAndTaskModule_ProvideMessageAndTaskViewFactory(MessageAndTaskModule module) {
    // Active only with assertions enabled; a null module otherwise fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageAndTaskContract.View get() {
    // The module returns the view stored at its construction, so a null passed to that constructor
    // throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideMessageAndTaskView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageAndTaskContract.View> create(MessageAndTaskModule module) {
    return new MessageAndTaskModule_ProvideMessageAndTaskViewFactory(module);
  }

  /** Proxies {@link MessageAndTaskModule#provideMessageAndTaskView()}. */
  public static MessageAndTaskContract.View proxyProvideMessageAndTaskView(
      MessageAndTaskModule instance) {
    // Returns whatever the module holds, null included, because no check is applied on this path.
    return instance.provideMessageAndTaskView();
  }
}
