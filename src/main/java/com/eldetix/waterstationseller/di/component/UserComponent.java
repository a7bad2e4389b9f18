/*
 * Builds the Dagger graph for UserActivity from UserModule plus the bindings AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.UserModule;
import com.eldetix.waterstationseller.mvp.ui.activity.UserActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = UserModule.class, dependencies = AppComponent.class)
public interface UserComponent {
    void inject(UserActivity activity);
}
