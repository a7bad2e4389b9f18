/*
 * Carries the MessageAndTaskContract.View given by its creator and offers it, plus a
 * MessageAndTaskModel bound as the contract's Model, both under ActivityScope, to whoever builds
 * the presenter.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.MessageAndTaskContract;
import com.eldetix.waterstationseller.mvp.model.MessageAndTaskModel;

import dagger.Provides;

@dagger.Module
public class MessageAndTaskModule {
    /**
     * Set once in the constructor; a null is accepted here but makes the view factory's null check
     * throw on get().
     */
    private MessageAndTaskContract.View view;

    /**
     * 构建MessageAndTaskModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageAndTaskModule(MessageAndTaskContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageAndTaskContract.View provideMessageAndTaskView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageAndTaskContract.Model provideMessageAndTaskModel(MessageAndTaskModel model) {
        // Returns the injected MessageAndTaskModel unchanged, only widening its type to the
        // contract interface.
        return model;
    }
}
