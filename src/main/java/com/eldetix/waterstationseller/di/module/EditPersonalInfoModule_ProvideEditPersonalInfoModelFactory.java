/*
 * Creates EditPersonalInfoContract.Model values for Dagger by taking an EditPersonalInfoModel from
 * modelProvider and passing it through EditPersonalInfoModule.provideEditPersonalInfoModel. Each
 * get() repeats both calls and rejects a null result. The static proxy runs the module method
 * alone for callers that already hold a model.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.EditPersonalInfoContract;
import com.eldetix.waterstationseller.mvp.model.EditPersonalInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPersonalInfoModule_ProvideEditPersonalInfoModelFactory
    implements Factory<EditPersonalInfoContract.Model> {
  private final EditPersonalInfoModule module;

  private final Provider<EditPersonalInfoModel> modelProvider;

  public EditPersonalInfoModule_ProvideEditPersonalInfoModelFactory(
      EditPersonalInfoModule module, Provider<EditPersonalInfoModel> modelProvider) {
    // The module and provider are checked for null only when assertions are enabled; otherwise a
    // null fails on the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditPersonalInfoContract.Model get() {
    // The provider runs on each get(), so whether instances repeat depends on it. The module
    // passes the model straight back, and a null becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideEditPersonalInfoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditPersonalInfoContract.Model> create(
      EditPersonalInfoModule module, Provider<EditPersonalInfoModel> modelProvider) {
    return new EditPersonalInfoModule_ProvideEditPersonalInfoModelFactory(module, modelProvider);
  }

  /** Proxies {@link EditPersonalInfoModule#provideEditPersonalInfoModel(EditPersonalInfoModel)}. */
  public static EditPersonalInfoContract.Model proxyProvideEditPersonalInfoModel(
      EditPersonalInfoModule instance, EditPersonalInfoModel model) {
    return instance.provideEditPersonalInfoModel(model);
  }
}
