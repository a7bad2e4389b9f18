/*
 * Supplies Dagger with a CodeContract.Model by asking modelProvider for a CodeModel and passing it
 * through CodeModule.provideCodeModel. get() does this on each request. The static proxy makes the
 * same module call with a model the caller already holds.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.CodeContract;
import com.eldetix.waterstationseller.mvp.model.CodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CodeModule_ProvideCodeModelFactory implements Factory<CodeContract.Model> {
  private final CodeModule module;

  private final Provider<CodeModel> modelProvider;

  public CodeModule_ProvideCodeModelFactory(
      CodeModule module, Provider<CodeModel> modelProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null is stored
    // and fails later in get().
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CodeContract.Model get() {
    // If the module returns null, this throws NullPointerException with the given message, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideCodeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeContract.Model> create(
      CodeModule module, Provider<CodeModel> modelProvider) {
    return new CodeModule_ProvideCodeModelFactory(module, modelProvider);
  }

  /** Proxies {@link CodeModule#provideCodeModel(CodeModel)}. */
  public static CodeContract.Model proxyProvideCodeModel(
      CodeModule instance, CodeModel model) {
    return instance.provideCodeModel(model);
  }
}
