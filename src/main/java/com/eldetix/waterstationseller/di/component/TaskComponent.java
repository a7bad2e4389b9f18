/*
 * Builds the Dagger graph for TaskFragment from TaskModule and the bindings AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.TaskModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.TaskFragment;

import common.AppComponent;

import dagger.Component;

/**
 * Scoped bindings are shared only within one instance of this component.
 */
@ActivityScope
@Component(modules = TaskModule.class, dependencies = AppComponent.class)
public interface TaskComponent {
    void inject(TaskFragment fragment);
}
