/*
 * Activity-scoped Dagger component that injects MaintainManageActivity using MaintainManageModule
 * together with AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MaintainManageModule;
import com.eldetix.waterstationseller.mvp.ui.activity.MaintainManageActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MaintainManageModule.class,dependencies = AppComponent.class)
public interface MaintainManageComponent {
    /**
     * Populates the activity's injected members before they are used.
     */
    void inject(MaintainManageActivity activity);
}
