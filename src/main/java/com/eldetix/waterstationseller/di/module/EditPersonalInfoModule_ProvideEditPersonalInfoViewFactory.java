/*
 * Returns the EditPersonalInfoContract.View stored in an EditPersonalInfoModule whenever Dagger
 * calls get(). The static proxy reads the same binding from a given module without building a
 * factory.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.EditPersonalInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditPersonalInfoModule_ProvideEditPersonalInfoViewFactory
    implements Factory<EditPersonalInfoContract.View> {
  private final EditPersonalInfoModule module;

  public EditPersonalInfoModule_ProvideEditPersonalInfoViewFactory(
      EditPersonalInfoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EditPersonalInfoContract.View get() {
    // EditPersonalInfoModule returns the view it was constructed with, so a module built with null
    // makes this throw NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.provideEditPersonalInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditPersonalInfoContract.View> create(EditPersonalInfoModule module) {
    return new EditPersonalInfoModule_ProvideEditPersonalInfoViewFactory(module);
  }

  /** Proxies {@link EditPersonalInfoModule#provideEditPersonalInfoView()}. */
  public static EditPersonalInfoContract.View proxyProvideEditPersonalInfoView(
      EditPersonalInfoModule instance) {
    return instance.provideEditPersonalInfoView();
  }
}
