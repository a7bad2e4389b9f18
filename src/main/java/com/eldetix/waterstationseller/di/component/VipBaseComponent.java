/*
 * Builds the Dagger graph for VipBaseFragment from VipBaseModule plus the bindings AppComponent
 * exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.VipBaseModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.VipBaseFragment;

import common.AppComponent;

import dagger.Component;

/**
 * ActivityScope bindings live as long as this component instance.
 */
@ActivityScope
@Component(modules = VipBaseModule.class, dependencies = AppComponent.class)
public interface VipBaseComponent {
    void inject(VipBaseFragment fragment);
}
