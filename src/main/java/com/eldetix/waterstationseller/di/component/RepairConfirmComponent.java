/*
 * Builds the Dagger graph for RepairConfirmActivity from RepairConfirmModule plus the bindings
 * AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.RepairConfirmModule;
import com.eldetix.waterstationseller.mvp.ui.activity.RepairConfirmActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = RepairConfirmModule.class, dependencies = AppComponent.class)
public interface RepairConfirmComponent {
    void inject(RepairConfirmActivity activity);
}
