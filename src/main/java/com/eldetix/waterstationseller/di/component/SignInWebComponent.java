/*
 * Builds the Dagger graph for SignInWebActivity from MallModule, also used by MallComponent, plus
 * AppComponent's exposed bindings.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MallModule;
import com.eldetix.waterstationseller.mvp.ui.activity.SignInWebActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MallModule.class, dependencies = AppComponent.class)
public interface SignInWebComponent {
    void inject(SignInWebActivity activity);
}
