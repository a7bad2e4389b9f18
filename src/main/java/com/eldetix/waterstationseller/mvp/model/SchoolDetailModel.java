/*
 * Handles article data for the presenter behind SchoolDetailContract. getArticleById reads an
 * article, and operateArticle sends an action on it. Both return Flowables from a
 * RrsDispenserOperatorApi proxy built on each call against UrlConstant.BASE_URL. The two calls go
 * through different client holders, CustomRetrofitNoEncrypt and CustomRetrofit, so moving a call
 * to the other holder changes how its request is set up. Gson and Application are only held until
 * onDestroy clears them.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.TopicDetailBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.SchoolDetailContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;
import com.eldetix.waterstationseller.retrofit.CustomRetrofitNoEncrypt;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SchoolDetailModel extends BaseModel<ServiceManager, CacheManager> implements SchoolDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SchoolDetailModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel's teardown before nulling the two fields, so this activity-scoped model
     * releases them when the screen goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Uses CustomRetrofitNoEncrypt, unlike every other call in these models. The map goes through
     * unchanged, and the request runs on subscription.
     */
    @Override
    public Flowable<TopicDetailBean> getArticleById(Map<String, String> map) {
        return CustomRetrofitNoEncrypt.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).getArticleById(map);
    }

    /**
     * Goes through CustomRetrofit with the caller's map as given. The BaseResultBean outcome is
     * left for the presenter to interpret.
     */
    @Override
    public Flowable<BaseResultBean> operateArticle(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).operateArticle(map);
    }
}
