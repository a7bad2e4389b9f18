/*
 * Sends a parameter map to the createStation endpoint of RrsDispenserOperatorApi and returns the
 * reply as a Flowable of BaseResultBean. The constructor passes ServiceManager and CacheManager up
 * to BaseModel and keeps Gson and Application. onDestroy first lets the base class clean up and
 * then nulls those two fields.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.CreateStationContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CreateStationModel extends BaseModel<ServiceManager, CacheManager> implements CreateStationContract.Model {
    /**
     * Kept from injection and cleared in onDestroy; reads after destruction see null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CreateStationModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown comes before the local fields are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultBean> createStation(Map<String, String> params) {
        // A Retrofit for BASE_URL is taken from CustomRetrofit and the API interface is created on
        // it again on every call; the caller's map is passed through unchanged.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).createStation(params);
    }

}
