/*
 * Model for the station list screen. getStationList forwards a query map to
 * RrsDispenserOperatorApi through the proxy CustomRetrofit builds for UrlConstant.BASE_URL, and
 * returns the response as a Flowable of StationBean. ServiceManager and CacheManager go to the
 * BaseModel superclass. The Gson and Application kept here are cleared by onDestroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.StationBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.StationManageContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class StationManageModel extends BaseModel<ServiceManager, CacheManager> implements StationManageContract.Model {


    private Gson mGson;
    private Application mApplication;

    @Inject
    public StationManageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls BaseModel's teardown, then nulls the two fields so the model stops holding the
     * Application after the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<StationBean> getStationList(Map<String, String> map) {
        // A fresh API proxy is created for each call. The map's keys and values reach the API
        // unchanged, and no parameters are added or validated here.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).getStationList(map);
    }
}
