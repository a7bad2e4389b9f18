/*
 * Produces the SchoolInternalContract.Model binding: each get() pulls a SchoolInternalModel from
 * the injected provider, passes it through SchoolInternalModule.provideSchoolInternalModel, and
 * rejects a null result with a NullPointerException. The static create method builds an instance
 * from the same two inputs, and the proxy calls the module directly without the provider or the
 * null check.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SchoolInternalContract;
import com.eldetix.waterstationseller.mvp.model.SchoolInternalModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolInternalModule_ProvideSchoolInternalModelFactory
    implements Factory<SchoolInternalContract.Model> {
  private final SchoolInternalModule module;

  /**
   * Asked for a value on every get(); whether that is a new SchoolInternalModel each time depends
   * on how the provider is bound.
   */
  private final Provider<SchoolInternalModel> modelProvider;

  public SchoolInternalModule_ProvideSchoolInternalModelFactory(
      SchoolInternalModule module, Provider<SchoolInternalModel> modelProvider) {
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SchoolInternalContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSchoolInternalModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolInternalContract.Model> create(
      SchoolInternalModule module, Provider<SchoolInternalModel> modelProvider) {
    return new SchoolInternalModule_ProvideSchoolInternalModelFactory(module, modelProvider);
  }

  /** Proxies {@link SchoolInternalModule#provideSchoolInternalModel(SchoolInternalModel)}. */
  public static SchoolInternalContract.Model proxyProvideSchoolInternalModel(
      SchoolInternalModule instance, SchoolInternalModel model) {
    return instance.provideSchoolInternalModel(model);
  }
}
