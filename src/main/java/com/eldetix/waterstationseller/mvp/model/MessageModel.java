/*
 * Gives the MessageContract presenter two network calls. Each one builds the
 * RrsDispenserOperatorApi interface on the Retrofit instance that CustomRetrofit returns for
 * UrlConstant.BASE_URL and returns that API method's Flowable. The injected ServiceManager and
 * CacheManager go to BaseModel. Gson and Application are held until onDestroy() clears them.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.MsgResult;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.MessageContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 消息列表的Model层：
 * 1、通过Retrofit获取消息列表
 * 2、通过Retrofit更新消息状态
 */
@ActivityScope
public class MessageModel extends BaseModel<ServiceManager, CacheManager>
        implements MessageContract.Model{

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application){
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two local references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<MsgResult> getMessageList(Map<String, String> params) {
        // The API proxy is created again on every call and not cached. The params map goes to the
        // API method unchanged, and Retrofit's RxJava adapter sends the request only when the
        // Flowable is subscribed.
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .getMessageList(params);
    }

    @Override
    public Flowable<BaseResultBean> updateMessageStatus(Map<String, String> params) {
        // Follows the same path as getMessageList(); only the API method differs. Network failures
        // reach the caller as the Flowable's error signal rather than being thrown here.
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .updateMessageStatus(params);
    }
}
