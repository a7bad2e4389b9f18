/*
 * Returns the View held by InputDeliveryInformationModule as the
 * InputDeliveryInformationContract.View binding, checking it for null each time get() runs. Only
 * the module is stored, and create() is a static shortcut for the constructor.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.InputDeliveryInformationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InputDeliveryInformationModule_ProvideInputDeliveryInformationViewFactory
    implements Factory<InputDeliveryInformationContract.View> {
  private final InputDeliveryInformationModule module;

  public InputDeliveryInformationModule_ProvideInputDeliveryInformationViewFactory(
      InputDeliveryInformationModule module) {
    // Checked only when assertions are enabled; a null module otherwise throws at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public InputDeliveryInformationContract.View get() {
    // A module constructed with a null view makes this throw.
    return Preconditions.checkNotNull(
        module.provideInputDeliveryInformationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputDeliveryInformationContract.View> create(
      InputDeliveryInformationModule module) {
    return new InputDeliveryInformationModule_ProvideInputDeliveryInformationViewFactory(module);
  }

  /**
   * Proxies {@link InputDeliveryInformationModule#provideInputDeliveryInformationView()}.
   */
  public static InputDeliveryInformationContract.View proxyProvideInputDeliveryInformationView(
      InputDeliveryInformationModule instance) {
    // Returns the view with no null check.
    return instance.provideInputDeliveryInformationView();
  }
}
