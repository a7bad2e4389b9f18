/*
 * Model for MallContract. It forwards ServiceManager and CacheManager to BaseModel and stores Gson
 * and Application in its own fields. onDestroy() calls the base cleanup and then drops those two
 * references.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.MallContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class MallModel extends BaseModel<ServiceManager, CacheManager> implements MallContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MallModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first; afterwards both local references are nulled, so
        // nothing on this model should use them once onDestroy() has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
