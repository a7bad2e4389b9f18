/*
 * Activity-scoped Dagger component that injects JoinActivity from JoinModule and AppComponent.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.JoinModule;
import com.eldetix.waterstationseller.mvp.ui.activity.JoinActivity;

import common.AppComponent;

import dagger.Component;

/**
 * 加盟流程
 */
@ActivityScope
@Component(modules = JoinModule.class,dependencies = AppComponent.class)
public interface JoinComponent {
    /**
     * Populates the activity's injected members before they are used.
     */
    void inject(JoinActivity activity);
}
