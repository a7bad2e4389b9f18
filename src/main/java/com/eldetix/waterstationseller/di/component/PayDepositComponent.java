/*
 * Builds the Dagger graph for PayDepositActivity from PayDepositModule and the bindings exposed by
 * AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.PayDepositModule;
import com.eldetix.waterstationseller.mvp.ui.activity.PayDepositActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = PayDepositModule.class, dependencies = AppComponent.class)
public interface PayDepositComponent {
    void inject(PayDepositActivity activity);
}
