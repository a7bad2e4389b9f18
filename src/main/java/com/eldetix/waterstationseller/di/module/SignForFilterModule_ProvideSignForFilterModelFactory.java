/*
 * Resolves SignForFilterContract.Model: every get() fetches a SignForFilterModel from the
 * provider, feeds it to SignForFilterModule.provideSignForFilterModel and throws a
 * NullPointerException with a fixed message if that returns null. create wraps the module and
 * provider in a new factory; the proxy method calls the module on a given model without the
 * provider or the check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationseller.mvp.model.SignForFilterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignForFilterModule_ProvideSignForFilterModelFactory
    implements Factory<SignForFilterContract.Model> {
  private final SignForFilterModule module;

  private final Provider<SignForFilterModel> modelProvider;

  public SignForFilterModule_ProvideSignForFilterModelFactory(
      SignForFilterModule module, Provider<SignForFilterModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SignForFilterContract.Model get() {
    // Fetching from the provider first means any exception while building the model propagates
    // from here before the module is reached.
    return Preconditions.checkNotNull(
        module.provideSignForFilterModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SignForFilterContract.Model> create(
      SignForFilterModule module, Provider<SignForFilterModel> modelProvider) {
    return new SignForFilterModule_ProvideSignForFilterModelFactory(module, modelProvider);
  }

  /** Proxies {@link SignForFilterModule#provideSignForFilterModel(SignForFilterModel)}. */
  public static SignForFilterContract.Model proxyProvideSignForFilterModel(
      SignForFilterModule instance, SignForFilterModel model) {
    return instance.provideSignForFilterModel(model);
  }
}
