/*
 * Binds the SchoolContract view and model for Dagger: the view is the object handed to the
 * constructor, and the model is the SchoolModel the graph supplies, exposed under its contract
 * type.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.SchoolContract;
import com.eldetix.waterstationseller.mvp.model.SchoolModel;

import dagger.Provides;

@dagger.Module
public class SchoolModule {
    private SchoolContract.View view;

    /**
     * 构建SchoolModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SchoolModule(SchoolContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SchoolContract.View provideSchoolView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SchoolContract.Model provideSchoolModel(SchoolModel model) {
        return model;
    }

}
