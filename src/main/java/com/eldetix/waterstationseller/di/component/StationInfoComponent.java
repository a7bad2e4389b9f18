/*
 * Builds the Dagger graph for StationInfoActivity from StationInfoModule plus the bindings exposed
 * by AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.StationInfoModule;
import com.eldetix.waterstationseller.mvp.ui.activity.StationInfoActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = StationInfoModule.class, dependencies = AppComponent.class)
public interface StationInfoComponent {
    void inject(StationInfoActivity activity);
}
