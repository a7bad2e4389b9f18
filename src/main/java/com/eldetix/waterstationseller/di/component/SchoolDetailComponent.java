/*
 * Builds the Dagger graph for SchoolDetailActivity from SchoolDetailModule together with the
 * bindings AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.SchoolDetailModule;
import com.eldetix.waterstationseller.mvp.ui.activity.SchoolDetailActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = SchoolDetailModule.class, dependencies = AppComponent.class)
public interface SchoolDetailComponent {
    void inject(SchoolDetailActivity activity);
}
