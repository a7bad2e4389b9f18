/*
 * Dagger module for the settings screen, providing in activity scope the View given at
 * construction and the injected SettingsModel as SettingsContract.Model.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.SettingsContract;
import com.eldetix.waterstationseller.mvp.model.SettingsModel;

import dagger.Provides;

@dagger.Module
public class SettingsModule {
    private SettingsContract.View view;

    /**
     * 构建SettingsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SettingsModule(SettingsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SettingsContract.View provideSettingsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SettingsContract.Model provideSettingsModel(SettingsModel model) {
        return model;
    }
}
