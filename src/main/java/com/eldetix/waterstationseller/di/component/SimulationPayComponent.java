/*
 * Builds the Dagger graph for SimulationPayActivity from SimulationPayModule and the bindings
 * AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.SimulationPayModule;
import com.eldetix.waterstationseller.mvp.ui.activity.SimulationPayActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = SimulationPayModule.class, dependencies = AppComponent.class)
public interface SimulationPayComponent {
    void inject(SimulationPayActivity activity);
}
