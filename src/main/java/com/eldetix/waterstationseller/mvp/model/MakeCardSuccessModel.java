/*
 * Model for MakeCardSuccessContract. The constructor passes ServiceManager and CacheManager up to
 * BaseModel and keeps Gson and Application locally. onDestroy() first lets BaseModel clean up,
 * then releases those two references.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.MakeCardSuccessContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class MakeCardSuccessModel extends BaseModel<ServiceManager, CacheManager> implements MakeCardSuccessContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MakeCardSuccessModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the local fields are cleared; any use of this model after
        // onDestroy() would find both fields null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
