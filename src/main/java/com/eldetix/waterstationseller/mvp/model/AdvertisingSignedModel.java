/*
 * Supplies the advertising-sign upload request for its screen's presenter. singedAdvertising
 * forwards the multipart parts, form params and backlog id to the remote API and hands back the
 * Flowable without subscribing to it. The constructor stores the injected Gson and Application,
 * and onDestroy clears them after the base class teardown, so nothing may read them once the
 * screen is destroyed.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.AdvertisingSignedContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * @see AdvertisingSignedContract.Model
 */
@ActivityScope
public class AdvertisingSignedModel extends BaseModel<ServiceManager, CacheManager> implements AdvertisingSignedContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AdvertisingSignedModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The API is built through CustomRetrofit on UrlConstant.BASE_URL rather than through the
     * ServiceManager given to the base class. No scheduler or error handling is applied here, so
     * the subscriber picks threads and handles failures.
     */
    @Override
    public Flowable<BaseResultBean> singedAdvertising(List<MultipartBody.Part> parts, Map<String, String> params, int backlogId) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).singedAdvertising(parts, params, backlogId);
    }
}
