/*
 * Dagger component that injects AlreadyBindingActivity. It takes shared objects from AppComponent
 * and screen objects from AlreadyBindingModule; ActivityScope-bound objects are kept once per
 * component instance.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.AlreadyBindingModule;
import com.eldetix.waterstationseller.mvp.ui.activity.AlreadyBindingActivity;

import common.AppComponent;

import dagger.Component;

/**
 * ================================================
 * #已经绑定模块#
 * ================================================
 */
@ActivityScope
@Component(modules = AlreadyBindingModule.class, dependencies = AppComponent.class)
public interface AlreadyBindingComponent {
    void inject(AlreadyBindingActivity activity);
}
