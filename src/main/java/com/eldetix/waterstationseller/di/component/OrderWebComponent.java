/*
 * Builds the Dagger graph for OrderWebActivity from MallModule, the module MallComponent also
 * uses, plus AppComponent's exposed bindings.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MallModule;
import com.eldetix.waterstationseller.mvp.ui.activity.OrderWebActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MallModule.class, dependencies = AppComponent.class)
public interface OrderWebComponent {
    void inject(OrderWebActivity activity);
}
