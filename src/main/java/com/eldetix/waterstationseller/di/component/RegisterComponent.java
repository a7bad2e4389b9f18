/*
 * Builds the Dagger graph for RegisterActivity by combining RegisterModule and CodeModule with the
 * bindings AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.RegisterModule;
import com.eldetix.waterstationseller.mvp.ui.activity.RegisterActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {RegisterModule.class, CodeModule.class}, dependencies = AppComponent.class)
public interface RegisterComponent {
    // Fills the activity's @Inject fields.
    void inject(RegisterActivity activity);
}
