/*
 * Model for MessageAndTaskContract. The constructor gives ServiceManager and CacheManager to
 * BaseModel and holds Gson and Application itself. onDestroy() lets the base class clean up and
 * then releases those two references.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.MessageAndTaskContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class MessageAndTaskModel extends BaseModel<ServiceManager, CacheManager> implements MessageAndTaskContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageAndTaskModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before clearing the local fields; any call after onDestroy()
        // would see null Gson and Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
