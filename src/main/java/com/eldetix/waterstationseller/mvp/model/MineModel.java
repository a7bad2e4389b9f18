/*
 * Implements MineContract.Model by forwarding three remote calls: home-page ranking, operator
 * property and head-image upload. Each call asks the CustomRetrofit singleton for a Retrofit bound
 * to UrlConstant.BASE_URL, creates an RrsDispenserOperatorApi proxy, and returns that API method's
 * Flowable untouched. Subscribing, threading and error handling are left to the caller. The
 * ServiceManager and CacheManager passed to BaseModel take no part in these calls.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.OperatorHeadBean;
import com.eldetix.waterstationseller.bean.OperatorPropertyBean;
import com.eldetix.waterstationseller.bean.RankingResult;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.MineContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

@ActivityScope
public class MineModel extends BaseModel<ServiceManager,CacheManager> implements MineContract.Model {
    
    private Gson mGson;
    private Application mApplication;

    
    @Inject
    public MineModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs first, and then the Gson and Application references are dropped. After
     * this both fields are null, so nothing should read them once onDestroy has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<RankingResult> queryHomePageRanking(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
                .queryHomePageRanking(params);
    }

    @Override
    public Flowable<OperatorPropertyBean> queryOperatorPropertyBean(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
                .queryOperatorPropertyBean(params);
    }

    /**
     * The multipart part and operatorId reach the API unmodified. Building the part, with its form
     * name and media type, is up to the caller.
     */
    @Override
    public Flowable<OperatorHeadBean> uploadHead(MultipartBody.Part file, int operatorId) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
                .uploadHead(file,operatorId);
    }
}
