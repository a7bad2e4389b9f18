/*
 * Dagger component that injects MaintainRecordFragment from MaintainRecordModule plus
 * AppComponent, within the activity scope.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.MaintainRecordModule;
import com.eldetix.waterstationseller.mvp.ui.fragment.MaintainRecordFragment;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = MaintainRecordModule.class,dependencies = AppComponent.class)
public interface MaintainRecordComponent {
    /**
     * Fills the fragment's injected fields before they are read.
     */
    void inject(MaintainRecordFragment fragment);
}
