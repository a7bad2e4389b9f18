/*
 * Activity-scoped Dagger component that injects FilterManageActivity from FilterManageModule
 * together with the objects AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.FilterManageModule;
import com.eldetix.waterstationseller.mvp.ui.activity.FilterManageActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FilterManageModule.class,dependencies = AppComponent.class)
public interface FilterManageComponent {
    /**
     * Fills the activity's injected fields; call it before they are read.
     */
    void inject(FilterManageActivity activity);
}
