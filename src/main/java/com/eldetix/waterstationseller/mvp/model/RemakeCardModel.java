/*
 * Serves the presenter behind RemakeCardContract with three independent requests: a card-money
 * query, a card lookup, and the replaceCard call. Each method creates its own
 * RrsDispenserOperatorApi proxy on the Retrofit instance for UrlConstant.BASE_URL and returns the
 * response as a Flowable. The methods share no state, so any call order the screen needs is
 * enforced by the presenter, not here. Gson and Application are only held until onDestroy clears
 * them.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.CardMoneyResult;
import com.eldetix.waterstationseller.bean.ReplaceCardResult;
import com.eldetix.waterstationseller.bean.WaterCartListBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.RemakeCardContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class RemakeCardModel extends BaseModel<ServiceManager, CacheManager> implements RemakeCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public RemakeCardModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * The superclass teardown runs first, then both held references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The map passes straight to the API. Nothing is sent until the result is subscribed.
     */
    @Override
    public Flowable<CardMoneyResult> queryWaterCardMoney(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).queryWaterCardMoney(map);
    }

    /**
     * Same pattern as the money query, but the response is read into a WaterCartListBean.
     */
    @Override
    public Flowable<WaterCartListBean> queryWaterCard(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).queryWaterCard(map);
    }

    /**
     * Issues the replacement request with the caller's map unchanged. Any checks before replacing
     * are left to the caller.
     */
    @Override
    public Flowable<ReplaceCardResult> replaceCard(Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).replaceCard(map);
    }
}
