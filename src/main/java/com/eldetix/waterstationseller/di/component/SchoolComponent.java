/*
 * Builds the Dagger graph for SchoolActivity from SchoolModule and the bindings exposed by
 * AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.SchoolModule;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = SchoolModule.class, dependencies = AppComponent.class)
public interface SchoolComponent {
    void inject(SchoolActivity activity);
}
