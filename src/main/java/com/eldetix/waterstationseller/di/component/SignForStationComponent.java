/*
 * Builds the Dagger graph for SignForStationActivity from SignForStationModule plus the bindings
 * exposed by AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.SignForStationModule;
import com.eldetix.waterstationseller.mvp.ui.activity.SignForStationActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = SignForStationModule.class, dependencies = AppComponent.class)
public interface SignForStationComponent {
    void inject(SignForStationActivity activity);
}
