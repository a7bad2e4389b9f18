/*
 * Builds the Dagger graph for RemakeCardActivity by combining RemakeCardModule and CodeModule with
 * the bindings exposed by AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.CodeModule;
import com.eldetix.waterstationseller.di.module.RemakeCardModule;
import com.eldetix.waterstationseller.mvp.ui.activity.RemakeCardActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = {RemakeCardModule.class, CodeModule.class}, dependencies = AppComponent.class)
public interface RemakeCardComponent {
    void inject(RemakeCardActivity activity);
}
