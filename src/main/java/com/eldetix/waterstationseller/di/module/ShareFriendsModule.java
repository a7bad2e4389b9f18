/*
 * Provides the ShareFriendsContract view and model to Dagger: the view is the instance passed in
 * at construction, and the model is the ShareFriendsModel the graph creates, typed as the contract
 * interface.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.ShareFriendsContract;
import com.eldetix.waterstationseller.mvp.model.ShareFriendsModel;

import dagger.Provides;

@dagger.Module
public class ShareFriendsModule {
    /**
     * Never reassigned after the constructor; a null value makes the view factory throw on get().
     */
    private ShareFriendsContract.View view;

    /**
     * 构建ShareFriendsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShareFriendsModule(ShareFriendsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShareFriendsContract.View provideShareFriendsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ShareFriendsContract.Model provideShareFriendsModel(ShareFriendsModel model) {
        return model;
    }

}
