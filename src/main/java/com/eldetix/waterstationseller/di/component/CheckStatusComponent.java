/*
 * Dagger component that injects CheckStatusActivity. It combines CheckStatusModule with
 * AppComponent's shared objects, and scoped bindings are created once per component instance.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.CheckStatusModule;
import com.eldetix.waterstationseller.mvp.ui.activity.CheckStatusActivity;

import common.AppComponent;

import dagger.Component;

/**
 * ================================================
 * #审核状态模块#
 * ================================================
 */
@ActivityScope
@Component(modules = CheckStatusModule.class, dependencies = AppComponent.class)
public interface CheckStatusComponent {
    void inject(CheckStatusActivity activity);
}
