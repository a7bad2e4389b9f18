/*
 * Produces the ForgetPasswordContract.Model binding: get() pulls a ForgetPasswordModel from
 * modelProvider, passes it to ForgetPasswordModule.provideForgetPasswordModel and null-checks the
 * result. Nothing is cached here, so repeated calls repeat the whole chain.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.ForgetPasswordContract;
import com.eldetix.waterstationseller.mvp.model.ForgetPasswordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideForgetPasswordModelFactory
    implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordModule module;

  private final Provider<ForgetPasswordModel> modelProvider;

  public ForgetPasswordModule_ProvideForgetPasswordModelFactory(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    // Asserts only fire when assertions are enabled; a null module or provider otherwise fails on
    // the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    // The provider is called first, then the module; a null from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideForgetPasswordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPasswordContract.Model> create(
      ForgetPasswordModule module, Provider<ForgetPasswordModel> modelProvider) {
    return new ForgetPasswordModule_ProvideForgetPasswordModelFactory(module, modelProvider);
  }

  /** Proxies {@link ForgetPasswordModule#provideForgetPasswordModel(ForgetPasswordModel)}. */
  public static ForgetPasswordContract.Model proxyProvideForgetPasswordModel(
      ForgetPasswordModule instance, ForgetPasswordModel model) {
    // Bypasses both the provider and the null check; the caller passes the model.
    return instance.provideForgetPasswordModel(model);
  }
}
