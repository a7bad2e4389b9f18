/*
 * Supplies RrsUrlContract.View to Dagger by returning the view kept in RrsUrlModule, null-checked
 * on each get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.RrsUrlContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RrsUrlModule_ProvideRrsUrlViewFactory implements Factory<RrsUrlContract.View> {
  private final RrsUrlModule module;

  /**
   * When assertions are off a null module gets through and only fails in get().
   */
  public RrsUrlModule_ProvideRrsUrlViewFactory(RrsUrlModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RrsUrlContract.View get() {  
    // A module holding a null view makes this throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRrsUrlView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RrsUrlContract.View> create(RrsUrlModule module) {  
    return new RrsUrlModule_ProvideRrsUrlViewFactory(module);
  }

  /**
   * Proxies {@link RrsUrlModule#provideRrsUrlView()}.
   */
  public static RrsUrlContract.View proxyProvideRrsUrlView(RrsUrlModule instance) {  
    return instance.provideRrsUrlView();
  }
}
