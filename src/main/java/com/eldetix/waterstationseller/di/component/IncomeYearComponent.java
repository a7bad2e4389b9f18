/*
 * Activity-scoped Dagger component that injects IncomeYearActivity from IncomeYearModule together
 * with AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.IncomeYearModule;
import com.eldetix.waterstationseller.mvp.ui.activity.IncomeYearActivity;

import common.AppComponent;

import dagger.Component;

/**
 * 收益界面: 年组件
 */
@ActivityScope
@Component(modules = IncomeYearModule.class,dependencies = AppComponent.class)
public interface IncomeYearComponent {
    /**
     * Populates the activity's injected members; call it before they are used.
     */
    void inject(IncomeYearActivity activity);
}
