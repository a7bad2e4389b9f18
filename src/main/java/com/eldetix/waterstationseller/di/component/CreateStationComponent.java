/*
 * Dagger component that injects CreateStationActivity. It pairs CreateStationModule with
 * AppComponent's shared objects; ActivityScope-bound objects are kept once per component instance.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.CreateStationModule;
import com.eldetix.waterstationseller.mvp.ui.activity.CreateStationActivity;

import common.AppComponent;

import dagger.Component;

/**
 * ================================================
 * #创建电站模块#
 * ================================================
 */
@ActivityScope
@Component(modules = CreateStationModule.class, dependencies = AppComponent.class)
public interface CreateStationComponent {
    void inject(CreateStationActivity activity);
}
