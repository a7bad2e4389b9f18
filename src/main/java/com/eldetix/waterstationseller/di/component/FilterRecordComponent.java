/*
 * Dagger component that injects FilterRecordFragment from FilterRecordModule and AppComponent,
 * annotated with the activity scope.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.FilterRecordModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.FilterRecordFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FilterRecordModule.class,dependencies = AppComponent.class)
public interface FilterRecordComponent {
    /**
     * Populates the fragment's injected members before they are used.
     */
    void inject(FilterRecordFragment fragment);
}
