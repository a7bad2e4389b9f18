/*
 * Supplies JoinContract.Model by taking a JoinModel from modelProvider and passing it through
 * JoinModule.provideJoinModel. The factory keeps only the module and the provider, so every get()
 * repeats both calls.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.JoinContract;
import com.eldetix.waterstationseller.mvp.model.JoinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JoinModule_ProvideJoinModelFactory implements Factory<JoinContract.Model> {
  private final JoinModule module;

  private final Provider<JoinModel> modelProvider;

  public JoinModule_ProvideJoinModelFactory(
      JoinModule module, Provider<JoinModel> modelProvider) {
    // Active only when assertions are enabled; otherwise a null surfaces when get() runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public JoinContract.Model get() {
    // A null result throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideJoinModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JoinContract.Model> create(
      JoinModule module, Provider<JoinModel> modelProvider) {
    return new JoinModule_ProvideJoinModelFactory(module, modelProvider);
  }

  /** Proxies {@link JoinModule#provideJoinModel(JoinModel)}. */
  public static JoinContract.Model proxyProvideJoinModel(
      JoinModule instance, JoinModel model) {
    // Skips both the provider and the null check.
    return instance.provideJoinModel(model);
  }
}
