/*
 * Produces a CommunityContract.Model for Dagger: get() pulls a CommunityModel from modelProvider
 * and passes it to CommunityModule.provideCommunityModel. create() builds a factory, and the
 * static proxy calls the module directly with a given model.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.CommunityContract;
import com.eldetix.waterstationseller.mvp.model.CommunityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunityModule_ProvideCommunityModelFactory
    implements Factory<CommunityContract.Model> {
  private final CommunityModule module;

  private final Provider<CommunityModel> modelProvider;

  public CommunityModule_ProvideCommunityModelFactory(
      CommunityModule module, Provider<CommunityModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Null module or provider values are stopped here only when assertions are enabled at run
    // time.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunityContract.Model get() {
    // modelProvider.get() runs before the module call on each get(), so whether the same
    // CommunityModel comes back depends on that provider. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCommunityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommunityContract.Model> create(
      CommunityModule module, Provider<CommunityModel> modelProvider) {
    return new CommunityModule_ProvideCommunityModelFactory(module, modelProvider);
  }

  /** Proxies {@link CommunityModule#provideCommunityModel(CommunityModel)}. */
  public static CommunityContract.Model proxyProvideCommunityModel(
      CommunityModule instance, CommunityModel model) {
    return instance.provideCommunityModel(model);
  }
}
