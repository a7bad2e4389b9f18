/*
 * Builds the Dagger graph for ViewApplyActivity from ViewApplyModule and the bindings exposed by
 * AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.ViewApplyModule;
import com.eldetix.waterstationseller.mvp.ui.activity.ViewApplyActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = ViewApplyModule.class, dependencies = AppComponent.class)
public interface ViewApplyComponent {
    void inject(ViewApplyActivity activity);
}
