/*
 * Activity-scoped Dagger component that injects LoginActivity, taking bindings from LoginModule
 * and UMengModule as well as from AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.LoginModule;
import com.eldetix.waterstationseller.di.module.UMengModule;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;

import common.AppComponent;

import dagger.Component;

/**
 * 登陆界面:Component
 */
@ActivityScope
@Component(modules = {LoginModule.class, UMengModule.class},dependencies = AppComponent.class)
public interface LoginComponent {
    // Fills the activity's fields from both modules' bindings.
    void inject(LoginActivity activity);
}
