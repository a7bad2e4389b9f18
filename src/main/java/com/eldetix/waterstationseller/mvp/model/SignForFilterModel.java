/*
 * Model behind the filter sign-for flow, with two network calls: getExpressInfo sends a params map
 * and returns an ExpressBean, and publishNote uploads multipart parts with a params map and
 * returns a BaseResultBean. Both go through CustomRetrofit against BASE_URL and create a fresh
 * RrsDispenserOperatorApi proxy per call. The injected Gson and Application are held until
 * onDestroy clears them.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.ExpressBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.SignForFilterContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class SignForFilterModel extends BaseModel<ServiceManager,CacheManager> implements SignForFilterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SignForFilterModel(ServiceManager serviceManager, CacheManager cacheManager,Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base teardown runs first, then both references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The request map is passed through unchanged, and the returned Flowable carries whatever the
     * API call produces, with no mapping or error handling in this class.
     */
    @Override
    public Flowable<ExpressBean> getExpressInfo(Map<String, String> request) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).getExpressInfo(request);
    }

    /**
     * The parts list and the params map go to the API as given. No check for an empty list
     * happens here.
     */
    @Override
    public Flowable<BaseResultBean> publishNote(List<MultipartBody.Part> parts, Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).publishNote(parts, params);
    }
}
