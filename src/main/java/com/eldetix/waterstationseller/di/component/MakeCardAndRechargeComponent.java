/*
 * Activity-scoped Dagger component that injects MakeCardAndRechargeActivity from
 * MakeCardAndRechargeModule together with AppComponent's objects.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MakeCardAndRechargeModule;
import com.eldetix.waterstationseller.mvp.ui.activity.MakeCardAndRechargeActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MakeCardAndRechargeModule.class,dependencies = AppComponent.class)
public interface MakeCardAndRechargeComponent {
    /**
     * Fills the activity's injected fields; call it before they are read.
     */
    void inject(MakeCardAndRechargeActivity activity);
}
