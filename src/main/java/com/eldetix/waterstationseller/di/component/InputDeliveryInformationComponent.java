/*
 * Dagger component in the activity scope that injects InputDeliveryInformationActivity using
 * InputDeliveryInformationModule plus the objects AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.InputDeliveryInformationModule;
import com.eldetix.waterstationseller.mvp.ui.activity.InputDeliveryInformationActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = InputDeliveryInformationModule.class,dependencies = AppComponent.class)
public interface InputDeliveryInformationComponent {
    /**
     * Fills the activity's injected fields before they are read.
     */
    void inject(InputDeliveryInformationActivity activity);
}
