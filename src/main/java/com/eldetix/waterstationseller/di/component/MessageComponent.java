/*
 * Builds the Dagger graph for MessageFragment from MessageModule and the bindings exposed by
 * AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MessageModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.MessageFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MessageModule.class, dependencies = AppComponent.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);
}
