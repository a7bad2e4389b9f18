/*
 * Supplies TaskContract.Model by taking a TaskModel from modelProvider, passing it through
 * TaskModule.provideTaskModel, and refusing a null result with a NullPointerException. The static
 * proxy makes that module call with a model the caller already has.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.TaskContract;
import com.eldetix.waterstationseller.mvp.model.TaskModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskModelFactory implements Factory<TaskContract.Model> {
  private final TaskModule module;

  private final Provider<TaskModel> modelProvider;

  public TaskModule_ProvideTaskModelFactory(TaskModule module, Provider<TaskModel> modelProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaskContract.Model get() {
    // modelProvider is asked each time get() runs, and this class keeps no copy between calls.
    return Preconditions.checkNotNull(
        module.provideTaskModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.Model> create(
      TaskModule module, Provider<TaskModel> modelProvider) {
    return new TaskModule_ProvideTaskModelFactory(module, modelProvider);
  }

  /** Proxies {@link TaskModule#provideTaskModel(TaskModel)}. */
  public static TaskContract.Model proxyProvideTaskModel(TaskModule instance, TaskModel model) {
    return instance.provideTaskModel(model);
  }
}
