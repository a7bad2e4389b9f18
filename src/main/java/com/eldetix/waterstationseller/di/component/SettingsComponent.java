/*
 * Builds the Dagger graph for SettingsActivity from SettingsModule and the bindings AppComponent
 * exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.SettingsModule;
import com.eldetix.waterstationseller.mvp.ui.activity.SettingsActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = SettingsModule.class, dependencies = AppComponent.class)
public interface SettingsComponent {
    void inject(SettingsActivity activity);
}
