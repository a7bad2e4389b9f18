/*
 * Wraps one remote call for its contract's presenter. getApplyDetail hands the caller's parameter
 * map to RrsDispenserOperatorApi, built on a Retrofit for UrlConstant.BASE_URL, and returns its
 * FilterApplyDetailBean Flowable unchanged. Dagger builds the model through the injected
 * constructor, and onDestroy clears the Gson and Application references.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.FilterApplyDetailBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.ViewApplyContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * The ServiceManager and CacheManager go to BaseModel, but getApplyDetail reaches the network
 * through CustomRetrofit.
 */
@ActivityScope
public class ViewApplyModel extends BaseModel<ServiceManager,CacheManager> implements ViewApplyContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ViewApplyModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after BaseModel's own teardown, so neither field may be read once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<FilterApplyDetailBean> getApplyDetail(Map<String, String> param) {
        // Each call fetches the CustomRetrofit singleton and creates a new API proxy. Failures are
        // not caught here and reach the subscriber through the returned Flowable.
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .getApplyDetail(param);
    }
}
