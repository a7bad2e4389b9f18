/*
 * Supplies the SchoolDetailContract.View held by a SchoolDetailModule to the injection graph,
 * asking the module for it on each get() and refusing a null result.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SchoolDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchoolDetailModule_ProvideSchoolDetailViewFactory
    implements Factory<SchoolDetailContract.View> {
  private final SchoolDetailModule module;

  public SchoolDetailModule_ProvideSchoolDetailViewFactory(SchoolDetailModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails later, as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SchoolDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSchoolDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolDetailContract.View> create(SchoolDetailModule module) {
    return new SchoolDetailModule_ProvideSchoolDetailViewFactory(module);
  }

  /** Proxies {@link SchoolDetailModule#provideSchoolDetailView()}. */
  public static SchoolDetailContract.View proxyProvideSchoolDetailView(SchoolDetailModule instance) {
    // Calls the module directly with no null check, unlike get().
    return instance.provideSchoolDetailView();
  }
}
