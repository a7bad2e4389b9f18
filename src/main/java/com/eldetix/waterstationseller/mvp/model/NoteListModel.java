/*
 * Implements NoteListContract.Model with two note actions, comment and praise. Each obtains a
 * Retrofit for UrlConstant.BASE_URL from the CustomRetrofit singleton, creates an
 * RrsDispenserOperatorApi proxy, and returns the matching API method's Flowable of BaseResultBean.
 * Both hand the caller's params map over as is. The Gson and Application fields are set by the
 * constructor and nulled in onDestroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.NoteListContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class NoteListModel extends BaseModel<ServiceManager,CacheManager> implements NoteListContract.Model {
    
    private Gson mGson;
    private Application mApplication;

    
    @Inject
    public NoteListModel(ServiceManager serviceManager,CacheManager cacheManager,Gson gson,Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Calls the base teardown before clearing the two local references, so both fields are null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * A new API proxy is created for this call. The returned Flowable is not subscribed here, so
     * the caller decides when the comment request is made.
     */
    @Override
    public Flowable<BaseResultBean> executeNoteComment(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
                .executeNoteComment(params);
    }


    /**
     * Works the same way as executeNoteComment but targets the praise endpoint. The contents of
     * params are entirely the caller's responsibility.
     */
    @Override
    public Flowable<BaseResultBean> executeNotePraise(Map<String, String> params) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class)
                .executeNotePraise(params);
    }

}
