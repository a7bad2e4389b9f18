/*
 * Dagger module that binds the SchoolInternalContract view and model: the view is the instance
 * passed to the constructor, and the model is whatever SchoolInternalModel the graph builds,
 * exposed under its contract type.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.SchoolInternalContract;
import com.eldetix.waterstationseller.mvp.model.SchoolInternalModel;

import dagger.Provides;

@dagger.Module
public class SchoolInternalModule {
    /**
     * Set once in the constructor and returned as is; a null here makes the view factory throw on
     * get().
     */
    private SchoolInternalContract.View view;

    /**
     * 构建SchoolInternalModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SchoolInternalModule(SchoolInternalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SchoolInternalContract.View provideSchoolInternalView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    SchoolInternalContract.Model provideSchoolInternalModel(SchoolInternalModel model) {
        return model;
    }

}
