/*
 * Builds the Dagger graph for MessageSettingsActivity from MessageSettingsModule plus whatever
 * AppComponent exposes through its provision methods.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MessageSettingsModule;
import com.eldetix.waterstationseller.mvp.ui.activity.MessageSettingsActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MessageSettingsModule.class, dependencies = AppComponent.class)
public interface MessageSettingsComponent {
    void inject(MessageSettingsActivity activity);
}
