/*
 * Builds the Dagger graph for MineFragment from MineModule and the bindings AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MineModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.MineFragment;

import common.AppComponent;

import dagger.Component;

/**
 * An instance of ActivityScope binding lives as long as this component instance.
 */
@ActivityScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);
}
