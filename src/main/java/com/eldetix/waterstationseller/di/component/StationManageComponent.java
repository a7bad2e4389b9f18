/*
 * Builds the Dagger graph for StationManageActivity from StationManageModule together with the
 * bindings AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.StationManageModule;
import com.eldetix.waterstationseller.mvp.ui.activity.StationManageActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = StationManageModule.class, dependencies = AppComponent.class)
public interface StationManageComponent {
    void inject(StationManageActivity activity);
}
