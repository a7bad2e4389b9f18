/*
 * Supplies RegisterContract.Model to Dagger. Each get() takes a RegisterModel from modelProvider
 * and sends it through RegisterModule.provideRegisterModel, which returns it typed as the
 * contract. create builds a new factory per call and the proxy method calls the module directly.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.RegisterContract;
import com.eldetix.waterstationseller.mvp.model.RegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterModelFactory implements Factory<RegisterContract.Model> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  /**
   * The asserts run only when assertions are enabled, so a null argument can otherwise be stored
   * and fail in get().
   */
  public RegisterModule_ProvideRegisterModelFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {  
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.Model get() {  
    return Preconditions.checkNotNull(
        module.provideRegisterModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.Model> create(RegisterModule module, Provider<RegisterModel> modelProvider) {  
    return new RegisterModule_ProvideRegisterModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link RegisterModule#provideRegisterModel(RegisterModel)}.
   */
  public static RegisterContract.Model proxyProvideRegisterModel(RegisterModule instance, RegisterModel model) {  
    // This path returns the module result without get()'s null check.
    return instance.provideRegisterModel(model);
  }
}
