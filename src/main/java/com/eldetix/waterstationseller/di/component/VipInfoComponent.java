/*
 * Builds the Dagger graph for VipInfoActivity from VipInfoModule and the bindings AppComponent
 * exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.VipInfoModule;
import com.eldetix.waterstationseller.mvp.ui.activity.VipInfoActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = VipInfoModule.class, dependencies = AppComponent.class)
public interface VipInfoComponent {
    void inject(VipInfoActivity activity);
}
