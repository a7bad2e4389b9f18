/*
 * Dagger component that injects a CommunityFragment rather than an activity. It merges
 * CommunityModule and MapModule, takes app-wide objects from AppComponent, and keeps ActivityScope
 * bindings for the life of the component instance.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.CommunityModule;
import com.eldetix.waterstationseller.di.module.MapModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.CommunityFragment;

import common.AppComponent;

import dagger.Component;

/**
 * ================================================
 * #商圈主页模块#
 * ================================================
 */
@ActivityScope
@Component(modules = {CommunityModule.class, MapModule.class},dependencies = AppComponent.class)
public interface CommunityComponent {
    void inject(CommunityFragment fragment);
}
