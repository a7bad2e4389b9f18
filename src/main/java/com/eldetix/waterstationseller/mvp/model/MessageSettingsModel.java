/*
 * Gives the MessageSettingsContract presenter a single batch status update call. The call is built
 * through the RrsDispenserOperatorApi interface on the CustomRetrofit instance for
 * UrlConstant.BASE_URL. The constructor passes ServiceManager and CacheManager to BaseModel and
 * keeps Gson and Application until onDestroy() releases them.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.MessageSettingsContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

/**
 * 消息设置的Model层：通过Retrofit批量更新消息状态
 */
@ActivityScope
public class MessageSettingsModel extends BaseModel<ServiceManager, CacheManager>
        implements MessageSettingsContract.Model{

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageSettingsModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the local references are nulled; the model should not be used
        // afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Flowable<BaseResultBean> updateMessageStatusBatch(Map<String, String> params) {
        // The Retrofit API object is rebuilt on each call, and the params map is handed over as
        // given. The returned Flowable does nothing until subscribed, and request errors come
        // through its error channel.
        return CustomRetrofit.getInstance()
                .getRetrofit(UrlConstant.BASE_URL)
                .create(RrsDispenserOperatorApi.class)
                .updateMessageStatusBatch(params);
    }
}
