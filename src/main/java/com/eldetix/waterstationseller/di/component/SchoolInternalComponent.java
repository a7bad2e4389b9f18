/*
 * Builds the Dagger graph for SchoolInternalFragment from SchoolInternalModule plus the bindings
 * AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.SchoolInternalModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.SchoolInternalFragment;

import common.AppComponent;

import dagger.Component;

/**
 * ActivityScope bindings here live as long as this component instance.
 */
@ActivityScope
@Component(modules = SchoolInternalModule.class, dependencies = AppComponent.class)
public interface SchoolInternalComponent {
    void inject(SchoolInternalFragment fragment);
}
