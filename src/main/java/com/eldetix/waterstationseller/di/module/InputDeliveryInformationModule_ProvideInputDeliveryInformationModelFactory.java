/*
 * Builds the InputDeliveryInformationContract.Model binding: get() asks modelProvider for an
 * InputDeliveryInformationModel, passes it to
 * InputDeliveryInformationModule.provideInputDeliveryInformationModel and refuses a null result.
 * The factory holds only the module and the provider, so nothing is cached and each get() repeats
 * the chain.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.InputDeliveryInformationContract;
import com.eldetix.waterstationseller.mvp.model.InputDeliveryInformationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InputDeliveryInformationModule_ProvideInputDeliveryInformationModelFactory
    implements Factory<InputDeliveryInformationContract.Model> {
  private final InputDeliveryInformationModule module;

  private final Provider<InputDeliveryInformationModel> modelProvider;

  public InputDeliveryInformationModule_ProvideInputDeliveryInformationModelFactory(
      InputDeliveryInformationModule module,
      Provider<InputDeliveryInformationModel> modelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null module or provider is
    // stored and breaks the first get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public InputDeliveryInformationContract.Model get() {
    // modelProvider.get() is evaluated before the module method is entered; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInputDeliveryInformationModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputDeliveryInformationContract.Model> create(
      InputDeliveryInformationModule module,
      Provider<InputDeliveryInformationModel> modelProvider) {
    return new InputDeliveryInformationModule_ProvideInputDeliveryInformationModelFactory(
        module, modelProvider);
  }

  /**
   * Proxies {@link InputDeliveryInformationModule#provideInputDeliveryInformationModel(InputDeliveryInformationModel)}.
   */
  public static InputDeliveryInformationContract.Model proxyProvideInputDeliveryInformationModel(
      InputDeliveryInformationModule instance, InputDeliveryInformationModel model) {
    // Direct route with a model the caller gives; unlike get(), it makes no null check.
    return instance.provideInputDeliveryInformationModel(model);
  }
}
