/*
 * Supplies SchoolDetailContract.Model to Dagger. Each get() pulls a SchoolDetailModel from
 * modelProvider and passes it through SchoolDetailModule.provideSchoolDetailModel, which returns
 * it typed as the contract. create builds a new factory on every call, and the static proxy
 * invokes the module method directly.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationseller.mvp.model.SchoolDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SchoolDetailModule_ProvideSchoolDetailModelFactory implements Factory<SchoolDetailContract.Model> {
  private final SchoolDetailModule module;

  private final Provider<SchoolDetailModel> modelProvider;

  /**
   * The asserts are checked only when assertions are enabled, so otherwise a null module or
   * provider is stored and fails later inside get().
   */
  public SchoolDetailModule_ProvideSchoolDetailModelFactory(SchoolDetailModule module, Provider<SchoolDetailModel> modelProvider) {  
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SchoolDetailContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideSchoolDetailModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchoolDetailContract.Model> create(SchoolDetailModule module, Provider<SchoolDetailModel> modelProvider) {  
    return new SchoolDetailModule_ProvideSchoolDetailModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SchoolDetailModule#provideSchoolDetailModel(SchoolDetailModel)}.
   */
  public static SchoolDetailContract.Model proxyProvideSchoolDetailModel(SchoolDetailModule instance, SchoolDetailModel model) {  
    // Unlike get(), this path performs no null check on the returned model.
    return instance.provideSchoolDetailModel(model);
  }
}
