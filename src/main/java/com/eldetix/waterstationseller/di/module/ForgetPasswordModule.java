/*
 * Binds the ForgetPasswordContract View and Model for one ActivityScope: the View comes from the
 * constructor, the Model from an injected ForgetPasswordModel.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.ForgetPasswordContract;
import com.eldetix.waterstationseller.mvp.model.ForgetPasswordModel;

import dagger.Provides;

@dagger.Module
public class ForgetPasswordModule {
    private ForgetPasswordContract.View view;

    /**
     * 构建ForgetPasswordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     * @param view
     */
    public ForgetPasswordModule(ForgetPasswordContract.View view) {
        // A null is not rejected here; the view factory's get() throws on it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPasswordContract.View provideForgetPasswordView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    ForgetPasswordContract.Model provideForgetPasswordModel(ForgetPasswordModel model){
        return model;
    }


}
