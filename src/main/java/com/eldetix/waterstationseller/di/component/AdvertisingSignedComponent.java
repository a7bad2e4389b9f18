/*
 * Dagger component whose inject call fills the advertising activity's injected fields. It uses
 * AppComponent for app-wide objects and AdvertisingSignedModule for the screen's own.
 * DaggerAdvertisingSignedComponent implements it and must be built with both.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.AdvertisingSignedModule;
import com.eldetix.waterstationseller.mvp.ui.activity.AdvertisingSignedActivity;

import common.AppComponent;

import dagger.Component;

/**
 * ================================================
 * #广告报名模块#
 * ================================================
 */
@ActivityScope
@Component(modules = AdvertisingSignedModule.class, dependencies = AppComponent.class)
public interface AdvertisingSignedComponent {
    void inject(AdvertisingSignedActivity activity);
}
