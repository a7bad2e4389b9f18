/*
 * Supplies RegisterContract.View to Dagger by returning the view held by RegisterModule,
 * null-checked on every get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideRegisterViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  /**
   * With assertions disabled a null module is accepted and fails only when get() runs.
   */
  public RegisterModule_ProvideRegisterViewFactory(RegisterModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {  
    // If the module holds a null view, this throws a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideRegisterView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterContract.View> create(RegisterModule module) {  
    return new RegisterModule_ProvideRegisterViewFactory(module);
  }

  /**
   * Proxies {@link RegisterModule#provideRegisterView()}.
   */
  public static RegisterContract.View proxyProvideRegisterView(RegisterModule instance) {  
    return instance.provideRegisterView();
  }
}
