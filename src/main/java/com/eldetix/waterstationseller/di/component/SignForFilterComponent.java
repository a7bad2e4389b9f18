/*
 * Builds the Dagger graph for SignForFilterActivity from SignForFilterModule together with the
 * bindings AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.SignForFilterModule;
import com.eldetix.waterstationseller.mvp.ui.activity.SignForFilterActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = SignForFilterModule.class, dependencies = AppComponent.class)
public interface SignForFilterComponent {
    void inject(SignForFilterActivity activity);
}
