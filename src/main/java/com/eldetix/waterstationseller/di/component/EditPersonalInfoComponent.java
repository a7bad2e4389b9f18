/*
 * Dagger component in the activity scope that injects EditPersonalInfoActivity from
 * EditPersonalInfoModule and the objects AppComponent exposes.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.EditPersonalInfoModule;
import com.eldetix.waterstationseller.mvp.ui.activity.EditPersonalInfoActivity;

import common.AppComponent;

import dagger.Component;

/**
 * 个人信息设置和更改的Component
 */
@ActivityScope
@Component(modules = EditPersonalInfoModule.class,dependencies = AppComponent.class)
public interface EditPersonalInfoComponent {

    /**
     * Fills the activity's injected fields; call it before they are read.
     */
    void inject(EditPersonalInfoActivity activity);
}
