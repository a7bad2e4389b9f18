/*
 * Builds the Dagger graph for VipManageActivity from VipManageModule plus the bindings exposed by
 * AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.VipManageModule;
import com.eldetix.waterstationseller.mvp.ui.activity.VipManageActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = VipManageModule.class, dependencies = AppComponent.class)
public interface VipManageComponent {
    void inject(VipManageActivity activity);
}
