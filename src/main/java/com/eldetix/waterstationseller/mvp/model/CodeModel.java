/*
 * Forwards a parameter map to the queryCode endpoint of RrsDispenserOperatorApi and hands back the
 * reply as a Flowable of BaseResultBean. The injected constructor gives ServiceManager and
 * CacheManager to BaseModel and keeps Gson and Application itself. onDestroy runs the base cleanup
 * before it drops those two references.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.CodeContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class CodeModel extends BaseModel<ServiceManager, CacheManager> implements CodeContract.Model {
    /**
     * Set once by the constructor and nulled in onDestroy, so any code reading it after
     * destruction gets null.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CodeModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, while this model's own fields are still set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultBean> queryCode(Map<String, String> params) {
        // Each call asks CustomRetrofit for a Retrofit bound to BASE_URL and creates the API
        // interface on it again, so nothing is kept between calls; the params map goes to the
        // endpoint as given.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class).queryCode(params);
    }
}
