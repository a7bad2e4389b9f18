/*
 * Submits a parameter map to the joinOperator endpoint of the operator API and returns the reply
 * as a Flowable of BaseResultBean. The API proxy is built from the shared CustomRetrofit instance
 * at the base URL. Nothing is cached or transformed on the way.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.JoinContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class JoinModel extends BaseModel<ServiceManager, CacheManager> implements JoinContract.Model {

    private Gson mGson;
    private Application mApplication;

    /**
     * Gson and Application are stored only to be cleared in onDestroy; joinOperator does not read
     * them.
     */
    @Inject
    public JoinModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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


    @Override
    public Flowable<BaseResultBean> joinOperator(Map<String, String> params) {
        // The request goes out when the Flowable is subscribed. params passes through untouched,
        // so an empty or incomplete map reaches the server as it is.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .joinOperator(params);
    }
}
