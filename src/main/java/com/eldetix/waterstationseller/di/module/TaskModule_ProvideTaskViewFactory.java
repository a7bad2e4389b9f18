/*
 * Supplies TaskContract.View by asking TaskModule, on each get(), for the view it was constructed
 * with.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.contract.TaskContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_ProvideTaskViewFactory implements Factory<TaskContract.View> {
  private final TaskModule module;

  public TaskModule_ProvideTaskViewFactory(TaskModule module) {
    // Enforced only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskContract.View get() {
    // A module built with a null view makes this throw a NullPointerException with the message
    // below rather than return null.
    return Preconditions.checkNotNull(
        module.provideTaskView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskContract.View> create(TaskModule module) {
    return new TaskModule_ProvideTaskViewFactory(module);
  }

  /** Proxies {@link TaskModule#provideTaskView()}. */
  public static TaskContract.View proxyProvideTaskView(TaskModule instance) {
    return instance.provideTaskView();
  }
}
