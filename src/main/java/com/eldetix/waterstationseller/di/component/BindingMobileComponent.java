/*
 * Dagger component that injects BindingMobileActivity. It merges three modules,
 * BindingMobileModule, CodeModule and LoginModule, so the activity can receive objects from all of
 * them. App-wide dependencies come from AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.BindingMobileModule;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.LoginModule;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingMobileActivity;

import common.AppComponent;

import dagger.Component;

/**
 * ================================================
 * #绑定手机模块#
 * ================================================
 */
@ActivityScope
@Component(modules = {BindingMobileModule.class, CodeModule.class, LoginModule.class}, dependencies = AppComponent.class)
public interface BindingMobileComponent {
    void inject(BindingMobileActivity activity);
}
