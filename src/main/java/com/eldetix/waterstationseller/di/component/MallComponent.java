/*
 * Builds the Dagger graph for MallFragment from MallModule plus the bindings AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MallModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.MallFragment;

import common.AppComponent;

import dagger.Component;

/**
 * Scoped bindings are shared only within one component instance, so one per fragment.
 */
@ActivityScope
@Component(modules = MallModule.class, dependencies = AppComponent.class)
public interface MallComponent {
    void inject(MallFragment fragment);
}
