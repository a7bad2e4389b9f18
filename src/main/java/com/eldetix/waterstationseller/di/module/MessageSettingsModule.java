/*
 * Keeps the MessageSettingsContract.View handed to its constructor and offers it, together with a
 * MessageSettingsModel bound as the contract's Model, under ActivityScope for the presenter to
 * use.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationseller.mvp.model.MessageSettingsModel;

import dagger.Provides;

@dagger.Module
public class MessageSettingsModule {
    /**
     * Assigned only in the constructor; if it is null, the view factory's null check throws when
     * the view is requested.
     */
    private MessageSettingsContract.View view;

    /**
     * 构建MessageSettingsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageSettingsModule(MessageSettingsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageSettingsContract.View provideMessageSettingsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageSettingsContract.Model provideMessageSettingsModel(MessageSettingsModel model) {
        // Hands back the injected MessageSettingsModel unchanged, exposed only as the contract
        // interface.
        return model;
    }
}
