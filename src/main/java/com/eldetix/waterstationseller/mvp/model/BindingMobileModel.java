/*
 * Holds the injected Gson and Application for the mobile-binding screen and defines no request
 * methods of its own. onDestroy runs the base class teardown and then drops both references.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.BindingMobileContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

/**
 * @see BindingMobileContract.Model
 */
@ActivityScope
public class BindingMobileModel extends BaseModel<ServiceManager,CacheManager> implements BindingMobileContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindingMobileModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Afterwards both fields are null, so any later code here
        // that reads them would throw.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
