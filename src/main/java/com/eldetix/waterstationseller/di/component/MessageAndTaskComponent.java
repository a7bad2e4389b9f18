/*
 * Builds the Dagger graph for MessageAndTaskActivity from MessageAndTaskModule together with the
 * bindings AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MessageAndTaskModule;
import com.eldetix.waterstationseller.mvp.ui.activity.MessageAndTaskActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MessageAndTaskModule.class, dependencies = AppComponent.class)
public interface MessageAndTaskComponent {
    void inject(MessageAndTaskActivity activity);
}
