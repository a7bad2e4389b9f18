/*
 * Dagger component that injects MaintainApplyFragment from MaintainApplyModule and AppComponent,
 * annotated with the activity scope.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MaintainApplyModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainApplyFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MaintainApplyModule.class,dependencies = AppComponent.class)
public interface MaintainApplyComponent {
    /**
     * Fills the fragment's injected fields before they are read.
     */
    void inject(MaintainApplyFragment fragment);
}
