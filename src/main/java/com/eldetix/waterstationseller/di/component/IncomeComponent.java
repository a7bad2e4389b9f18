/*
 * Fragment-scoped Dagger component that injects IncomeFragment from IncomeModule and the objects
 * AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.FragmentScope;
import com.eldetix.waterstationseller.di.module.IncomeModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.IncomeFragment;

import common.AppComponent;

import dagger.Component;

/**
 * 收益界面:组件
 */
@FragmentScope
@Component(modules = IncomeModule.class,dependencies = AppComponent.class)
public interface IncomeComponent {
    /**
     * Fills the fragment's injected fields before they are read.
     */
    void inject(IncomeFragment fragment);
}
