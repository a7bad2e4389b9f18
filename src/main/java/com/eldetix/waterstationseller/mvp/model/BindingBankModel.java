/*
 * Serves the bank-binding screen with two remote calls. checkBankCard and bindingBank each pass a
 * string parameter map to the RrsDispenserOperatorApi method of the same name and return its
 * Flowable of BaseResultBean without subscribing. The API comes from CustomRetrofit on
 * UrlConstant.BASE_URL, not from the ServiceManager held by the base class. Gson and Application
 * are stored at construction and set to null in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.BindingBankContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.http.QueryMap;

/**
 * @see BindingBankContract.Model
 */
@ActivityScope
public class BindingBankModel extends BaseModel<ServiceManager, CacheManager> implements BindingBankContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public BindingBankModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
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
    public Flowable<BaseResultBean> checkBankCard(@QueryMap Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).checkBankCard(params);
    }

    @Override
    public Flowable<BaseResultBean> bindingBank(Map<String, String> params) {
        // As with checkBankCard, the returned Flowable carries no scheduler, so the subscriber
        // must choose threads itself.
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).bindingBank(params);
    }
}
