/*
 * Dagger component that injects ChangeFilterCompleteActivity. It combines
 * ChangeFilterCompleteModule with the app-wide objects exposed by AppComponent;
 * ActivityScope-bound objects live as long as the component instance.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.ChangeFilterCompleteModule;
import com.eldetix.waterstationseller.mvp.ui.activity.ChangeFilterCompleteActivity;

import common.AppComponent;

import dagger.Component;

/**
 * ================================================
 * #更换滤芯全部提交模块#
 * ================================================
 */
@ActivityScope
@Component(modules = ChangeFilterCompleteModule.class, dependencies = AppComponent.class)
public interface ChangeFilterCompleteComponent {
    void inject(ChangeFilterCompleteActivity activity);
}
