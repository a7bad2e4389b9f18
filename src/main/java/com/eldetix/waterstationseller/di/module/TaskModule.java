/*
 * Exposes the TaskContract.View passed to its constructor and an injected TaskModel as
 * activity-scoped bindings, with the model returned unchanged as TaskContract.Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.TaskContract;
import com.eldetix.waterstationseller.mvp.model.TaskModel;

import dagger.Provides;

/**
 * 通过此 Module 提供 {@link TaskContract.Model} 和 {@link TaskContract.View}
 */
@dagger.Module
public class TaskModule {
    private TaskContract.View view;

    /**
     * 构建TaskModule时,将View的实现类传进来
     *
     * @param view View的实现类
     */
    public TaskModule(TaskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TaskContract.View provideTaskView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TaskContract.Model provideTaskModel(TaskModel model) {
        // No wrapping or copying happens, so the interface binding is the same object the injector
        // built.
        return model;
    }
}
