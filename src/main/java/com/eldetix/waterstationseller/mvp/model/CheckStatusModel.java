/*
 * Holds the injected Gson and Application for the check-status screen and declares no request
 * methods of its own. onDestroy completes the base class teardown and then nulls both fields.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.CheckStatusContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

/**
 * @see CheckStatusContract.Model
 */
@ActivityScope
public class CheckStatusModel extends BaseModel<ServiceManager, CacheManager> implements CheckStatusContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CheckStatusModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Both fields are cleared only after the base teardown. Code reading them after onDestroy
        // would hit null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
