/*
 * Gives Dagger the CodeContract.View that a CodeModule returns, calling provideCodeView() again on
 * each get(). The static proxy makes the same call without a factory object.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.CodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModule_ProvideCodeViewFactory implements Factory<CodeContract.View> {
  private final CodeModule module;

  public CodeModule_ProvideCodeViewFactory(CodeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CodeContract.View get() {
    // A null view from the module makes get() throw NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideCodeView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeContract.View> create(CodeModule module) {
    return new CodeModule_ProvideCodeViewFactory(module);
  }

  /** Proxies {@link CodeModule#provideCodeView()}. */
  public static CodeContract.View proxyProvideCodeView(CodeModule instance) {
    return instance.provideCodeView();
  }
}
