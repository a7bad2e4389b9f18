/*
 * Fetches a HomeModel from modelProvider, runs it through HomeModule.provideHomeModel and returns
 * it as HomeContract.Model. The factory stores only the module and the provider, so each get()
 * repeats both calls.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.HomeContract;
import com.eldetix.waterstationseller.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(
      HomeModule module, Provider<HomeModel> modelProvider) {
    // Only checked when assertions are enabled; a null otherwise breaks get() when it first runs.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // A null result throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideHomeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.Model> create(
      HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /** Proxies {@link HomeModule#provideHomeModel(HomeModel)}. */
  public static HomeContract.Model proxyProvideHomeModel(
      HomeModule instance, HomeModel model) {
    // No null check is made on this path.
    return instance.provideHomeModel(model);
  }
}
