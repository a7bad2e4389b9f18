/*
 * Dagger component that injects BindingBankActivity. App-wide dependencies come from AppComponent
 * and the rest from BindingBankModule; scoped objects are shared for one component instance.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.BindingBankModule;
import com.eldetix.waterstationseller.mvp.ui.activity.BindingBankActivity;

import common.AppComponent;

import dagger.Component;

/**
 * ================================================
 * #绑定银行卡模块#
 * ================================================
 */
@ActivityScope
@Component(modules = BindingBankModule.class, dependencies = AppComponent.class)
public interface BindingBankComponent {
    void inject(BindingBankActivity activity);
}
