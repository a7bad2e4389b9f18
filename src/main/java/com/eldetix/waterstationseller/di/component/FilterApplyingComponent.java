/*
 * Dagger component that injects FilterApplyingFragment using FilterApplyingModule plus
 * AppComponent, within the activity scope.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.FilterApplyingModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterApplyingFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FilterApplyingModule.class,dependencies = AppComponent.class)
public interface FilterApplyingComponent {
    /**
     * Populates the fragment's injected members before use.
     */
    void inject(FilterApplyingFragment fragment);
}
