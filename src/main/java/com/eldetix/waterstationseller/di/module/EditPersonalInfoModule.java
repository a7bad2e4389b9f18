/*
 * Dagger module that provides, once per activity-scoped component, the view passed to its
 * constructor and the injected EditPersonalInfoModel as EditPersonalInfoContract bindings.
 */
package com.eldetix.waterstationseller.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.eldetix.waterstationseller.mvp.contract.EditPersonalInfoContract;
import com.eldetix.waterstationseller.mvp.model.EditPersonalInfoModel;

import dagger.Provides;

@dagger.Module
public class EditPersonalInfoModule {
    private EditPersonalInfoContract.View view;

    /**
     * provideEditPersonalInfoView returns this stored view as is, so a null here shows up only
     * when that binding is requested.
     */
    public EditPersonalInfoModule(EditPersonalInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditPersonalInfoContract.View provideEditPersonalInfoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    EditPersonalInfoContract.Model provideEditPersonalInfoModel(EditPersonalInfoModel model) {
        return model;
    }


}
