/*
 * Supplies RemakeCardContract.View to Dagger by returning the view stored in RemakeCardModule,
 * null-checked on every get().
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.RemakeCardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemakeCardModule_ProvideRemakeCardViewFactory implements Factory<RemakeCardContract.View> {
  private final RemakeCardModule module;

  /**
   * A null module passes here when assertions are disabled and only fails as a
   * NullPointerException once get() runs.
   */
  public RemakeCardModule_ProvideRemakeCardViewFactory(RemakeCardModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public RemakeCardContract.View get() {  
    // A module built with a null view makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideRemakeCardView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemakeCardContract.View> create(RemakeCardModule module) {  
    return new RemakeCardModule_ProvideRemakeCardViewFactory(module);
  }

  /**
   * Proxies {@link RemakeCardModule#provideRemakeCardView()}.
   */
  public static RemakeCardContract.View proxyProvideRemakeCardView(RemakeCardModule instance) {  
    return instance.provideRemakeCardView();
  }
}
