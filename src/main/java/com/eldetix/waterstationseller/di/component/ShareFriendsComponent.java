/*
 * Builds the Dagger graph for ShareFriendsActivity from ShareFriendsModule plus whatever
 * AppComponent exposes through provision methods.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.ShareFriendsModule;
import com.eldetix.waterstationseller.mvp.ui.activity.ShareFriendsActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = ShareFriendsModule.class, dependencies = AppComponent.class)
public interface ShareFriendsComponent {
    void inject(ShareFriendsActivity activity);
}
