/*
 * Resolves SchoolContract.Model by taking a SchoolModel from its provider on each get(), running
 * it through SchoolModule.provideSchoolModel and throwing a NullPointerException if that returns
 * null. The proxy method makes the same call with a caller-supplied model and no check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SchoolContract;
import com.eldetix.waterstationseller.mvp.model.SchoolModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolModule_ProvideSchoolModelFactory
    implements Factory<SchoolContract.Model> {
  private final SchoolModule module;

  private final Provider<SchoolModel> modelProvider;

  public SchoolModule_ProvideSchoolModelFactory(
      SchoolModule module, Provider<SchoolModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SchoolContract.Model get() {
    // modelProvider.get() runs before the module call, so a failure building the model surfaces
    // here rather than in the module.
    return Preconditions.checkNotNull(
        module.provideSchoolModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolContract.Model> create(
      SchoolModule module, Provider<SchoolModel> modelProvider) {
    return new SchoolModule_ProvideSchoolModelFactory(module, modelProvider);
  }

  /** Proxies {@link SchoolModule#provideSchoolModel(SchoolModel)}. */
  public static SchoolContract.Model proxyProvideSchoolModel(
      SchoolModule instance, SchoolModel model) {
    return instance.provideSchoolModel(model);
  }
}
