/*
 * Dagger component that injects FilterApplyFragment from FilterApplyModule and AppComponent,
 * annotated with the activity scope.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.FilterApplyModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterApplyFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FilterApplyModule.class,dependencies = AppComponent.class)
public interface FilterApplyComponent {
    /**
     * Fills the fragment's injected fields from those bindings.
     */
    void inject(FilterApplyFragment fragment);
}
