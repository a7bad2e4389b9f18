/*
 * Builds the Dagger graph for MakeCardSuccessActivity from MakeCardSuccessModule plus whatever
 * bindings AppComponent exposes through its provision methods.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MakeCardSuccessModule;
import com.eldetix.waterstationseller.mvp.ui.activity.MakeCardSuccessActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MakeCardSuccessModule.class, dependencies = AppComponent.class)
public interface MakeCardSuccessComponent {
    void inject(MakeCardSuccessActivity activity);
}
