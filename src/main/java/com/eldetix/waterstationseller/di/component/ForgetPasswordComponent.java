/*
 * Dagger component in the activity scope that injects ForgetPasswordActivity, drawing bindings
 * from both ForgetPasswordModule and CodeModule as well as from AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.ForgetPasswordModule;
import com.eldetix.waterstationseller.mvp.ui.activity.ForgetPasswordActivity;

import common.AppComponent;

import dagger.Component;

/**
 * 忘记密码的组件
 */
@ActivityScope
@Component(modules = {ForgetPasswordModule.class, CodeModule.class}, dependencies = AppComponent.class)
public interface ForgetPasswordComponent {
    // Fills the activity's fields from the combined bindings of both modules.
    void inject(ForgetPasswordActivity activity);
}
