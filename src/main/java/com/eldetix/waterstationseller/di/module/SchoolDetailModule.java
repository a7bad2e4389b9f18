/*
 * Dagger module that exposes the view given to its constructor and the injected SchoolDetailModel
 * to the dependency graph as SchoolDetailContract types.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationseller.mvp.model.SchoolDetailModel;

import dagger.Provides;

@dagger.Module
public class SchoolDetailModule {
    private SchoolDetailContract.View view;

    /**
     * 构建SchoolDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SchoolDetailModule(SchoolDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SchoolDetailContract.View provideSchoolDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SchoolDetailContract.Model provideSchoolDetailModel(SchoolDetailModel model) {
        return model;
    }
}
