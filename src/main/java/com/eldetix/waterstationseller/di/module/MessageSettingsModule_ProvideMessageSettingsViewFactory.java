/*
 * Supplies MessageSettingsContract.View by calling
 * MessageSettingsModule.provideMessageSettingsView on each get() and refusing null. create()
 * builds the factory from a module, and the static proxy calls the module without the check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.MessageSettingsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageSettingsModule_ProvideMessageSettingsViewFactory
    implements Factory<MessageSettingsContract.View> {
  private final MessageSettingsModule module;

  public MessageSettingsModule_ProvideMessageSettingsViewFactory(MessageSettingsModule module) {
    // Enforced only with assertions enabled; otherwise a null module fails on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MessageSettingsContract.View get() {
    // The module returns the view saved by its constructor, so a null passed there ends as
    // NullPointerException at this point.
    return Preconditions.checkNotNull(
        module.provideMessageSettingsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageSettingsContract.View> create(MessageSettingsModule module) {
    return new MessageSettingsModule_ProvideMessageSettingsViewFactory(module);
  }

  /** Proxies {@link MessageSettingsModule#provideMessageSettingsView()}. */
  public static MessageSettingsContract.View proxyProvideMessageSettingsView(
      MessageSettingsModule instance) {
    // Returns the module's view even if it is null, since this path has no check.
    return instance.provideMessageSettingsView();
  }
}
