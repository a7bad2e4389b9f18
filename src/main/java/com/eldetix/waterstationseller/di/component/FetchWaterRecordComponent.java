/*
 * Activity-scoped Dagger component that combines FetchWaterRecordModule with AppComponent's
 * objects to inject FetchWaterRecordActivity.
 */
package com.eldetix.waterstationseller.di.component;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.di.module.FetchWaterRecordModule;
import com.eldetix.waterstationseller.mvp.ui.activity.FetchWaterRecordActivity;

import common.AppComponent;

import dagger.Component;

@ActivityScope
@Component(modules = FetchWaterRecordModule.class,dependencies = AppComponent.class)
public interface FetchWaterRecordComponent {
    /**
     * Call once the activity exists, before its injected members are used.
     */
    void inject(FetchWaterRecordActivity activity);
}
