/*
 * Wraps SchoolModule.provideSchoolView as a factory: every get() returns the view the module was
 * built with, or throws a NullPointerException carrying the fixed message if that view is null.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SchoolContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolModule_ProvideSchoolViewFactory
    implements Factory<SchoolContract.View> {
  private final SchoolModule module;

  public SchoolModule_ProvideSchoolViewFactory(SchoolModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SchoolContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSchoolView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolContract.View> create(SchoolModule module) {
    return new SchoolModule_ProvideSchoolViewFactory(module);
  }

  /** Proxies {@link SchoolModule#provideSchoolView()}. */
  public static SchoolContract.View proxyProvideSchoolView(SchoolModule instance) {
    // Returns whatever the module holds, null included, since no check is applied here.
    return instance.provideSchoolView();
  }
}
