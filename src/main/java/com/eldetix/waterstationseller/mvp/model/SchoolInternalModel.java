/*
 * Model for an article list: getArticleList forwards a params map to RrsDispenserOperatorApi
 * through CustomRetrofitNoEncrypt and returns the response as a Flowable of TopicResult. The
 * injected Gson and Application are held from construction until onDestroy clears them.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.TopicResult;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.SchoolInternalContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofitNoEncrypt;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SchoolInternalModel extends BaseModel<ServiceManager,CacheManager> implements SchoolInternalContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger calls this constructor with the four injected values; ServiceManager and CacheManager
     * go to BaseModel, and the other two are kept in this class.
     */
    @Inject
    public SchoolInternalModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base teardown first, then drops both references so the model no longer holds the
     * Application after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<TopicResult> getArticleList(Map<String, String> params) {
        // Uses the non-encrypting client against BASE_URL and asks for the client and API proxy
        // again on each call. The params map is passed through unchanged.
        return CustomRetrofitNoEncrypt.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
                .getArticleList(params);
    }
}
