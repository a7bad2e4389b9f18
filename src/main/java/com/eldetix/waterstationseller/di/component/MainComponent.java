/*
 * Activity-scoped Dagger component that injects MainActivity from MainModule plus AppComponent's
 * objects.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MainModule;
import com.eldetix.waterstationseller.mvp.ui.activity.MainActivity;

import common.AppComponent;

import dagger.Component;

/**
 * 主界面:组件
 */
@ActivityScope
@Component(modules = MainModule.class,dependencies = AppComponent.class)
public interface MainComponent {
    /**
     * Populates the activity's injected members before they are used.
     */
    void inject(MainActivity activity);
}
