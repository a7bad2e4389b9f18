/*
 * Hands Dagger the CreateStationContract.View stored in a CreateStationModule. get() reads it
 * through provideCreateStationView() each time, and the static proxy does the same for a given
 * module.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.CreateStationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreateStationModule_ProvideCreateStationViewFactory
    implements Factory<CreateStationContract.View> {
  private final CreateStationModule module;

  public CreateStationModule_ProvideCreateStationViewFactory(CreateStationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CreateStationContract.View get() {
    // CreateStationModule returns the view from its constructor, so a module built with null makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCreateStationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateStationContract.View> create(CreateStationModule module) {
    return new CreateStationModule_ProvideCreateStationViewFactory(module);
  }

  /** Proxies {@link CreateStationModule#provideCreateStationView()}. */
  public static CreateStationContract.View proxyProvideCreateStationView(
      CreateStationModule instance) {
    return instance.provideCreateStationView();
  }
}
