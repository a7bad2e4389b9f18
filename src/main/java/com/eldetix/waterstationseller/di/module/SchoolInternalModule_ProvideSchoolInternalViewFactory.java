/*
 * Hands out the view stored in a SchoolInternalModule: get() asks the module for it and throws a
 * NullPointerException with a fixed message when the module holds null, while the static proxy
 * returns the module's value unchecked.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SchoolInternalContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolInternalModule_ProvideSchoolInternalViewFactory
    implements Factory<SchoolInternalContract.View> {
  private final SchoolInternalModule module;

  public SchoolInternalModule_ProvideSchoolInternalViewFactory(SchoolInternalModule module) {
    // Enforced only when the JVM runs with assertions on; otherwise a null module shows up on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SchoolInternalContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSchoolInternalView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolInternalContract.View> create(SchoolInternalModule module) {
    return new SchoolInternalModule_ProvideSchoolInternalViewFactory(module);
  }

  /** Proxies {@link SchoolInternalModule#provideSchoolInternalView()}. */
  public static SchoolInternalContract.View proxyProvideSchoolInternalView(
      SchoolInternalModule instance) {
    return instance.provideSchoolInternalView();
  }
}
