/*
 * Holds ServiceManager and CacheManager through BaseModel, keeps the injected Gson and
 * Application, and has no request methods of its own. onDestroy calls the base cleanup and then
 * drops the two kept references, which are null from then on.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.EditPersonalInfoContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class EditPersonalInfoModel extends BaseModel<ServiceManager, CacheManager> implements EditPersonalInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EditPersonalInfoModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs while both local fields are still set; the nulling follows.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
