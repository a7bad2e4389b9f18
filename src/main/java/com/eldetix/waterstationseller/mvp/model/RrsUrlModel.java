/*
 * Fetches a string value for the presenter behind RrsUrlContract. The response is wrapped in
 * CustomResult and returned as a Flowable from a RrsDispenserOperatorApi proxy created on each
 * call against UrlConstant.BASE_URL. The Gson and Application given at construction are kept only
 * until onDestroy nulls them.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.RrsUrlContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RrsUrlModel extends BaseModel<ServiceManager, CacheManager> implements RrsUrlContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RrsUrlModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Lets BaseModel clean up first, then clears the two references held here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes the caller's map through untouched. The returned Flowable starts the request only
     * when subscribed, and unwrapping the string from CustomResult is left to the caller.
     */
    @Override
    public Flowable<CustomResult<String>> queryRrsUrl(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).queryRrsUrl(map);
    }
}
