/*
 * Model for the settings screen, implementing SettingsContract.Model with no further methods:
 * ServiceManager and CacheManager go to BaseModel and the injected Gson and Application stay here
 * until onDestroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.SettingsContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class SettingsModel extends BaseModel<ServiceManager,CacheManager> implements SettingsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first; clearing both fields afterwards means the Application is no longer
     * referenced once the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
