/*
 * Builds CreateStationContract.Model instances for Dagger. get() fetches a CreateStationModel from
 * modelProvider, hands it to CreateStationModule.provideCreateStationModel, and checks the result
 * for null. create() wraps a module and a provider in a new factory, and the proxy runs the module
 * method on a model the caller supplies.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.CreateStationContract;
import com.eldetix.waterstationseller.mvp.model.CreateStationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateStationModule_ProvideCreateStationModelFactory
    implements Factory<CreateStationContract.Model> {
  private final CreateStationModule module;

  private final Provider<CreateStationModel> modelProvider;

  public CreateStationModule_ProvideCreateStationModelFactory(
      CreateStationModule module, Provider<CreateStationModel> modelProvider) {
    assert module != null;
    this.module = module;
    // Assertions guard against null arguments only when enabled; a null provider would otherwise
    // fail on the first get().
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateStationContract.Model get() {
    // The module returns the model it is given, so a null here comes from modelProvider. It is
    // reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCreateStationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateStationContract.Model> create(
      CreateStationModule module, Provider<CreateStationModel> modelProvider) {
    return new CreateStationModule_ProvideCreateStationModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateStationModule#provideCreateStationModel(CreateStationModel)}. */
  public static CreateStationContract.Model proxyProvideCreateStationModel(
      CreateStationModule instance, CreateStationModel model) {
    return instance.provideCreateStationModel(model);
  }
}
