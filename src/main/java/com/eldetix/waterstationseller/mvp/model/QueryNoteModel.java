/*
 * Gives the presenter behind QueryNoteContract a Flowable of the note list. Each call creates a
 * RrsDispenserOperatorApi proxy on the Retrofit instance for UrlConstant.BASE_URL. The Gson and
 * Application passed in are only kept in fields and cleared on destroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.bean.CustomTotalResult;
import com.eldetix.waterstationseller.bean.NoteBean;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.mvp.contract.QueryNoteContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import io.reactivex.Flowable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class QueryNoteModel extends BaseModel<ServiceManager, CacheManager> implements QueryNoteContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public QueryNoteModel(ServiceManager serviceManager, CacheManager cacheManager, Gson gson, Application application) {
        super(serviceManager, cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs BaseModel's teardown first, then nulls both held references so this model no longer
     * keeps them alive once its activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The caller's url and map go unchanged to the API method. No request is made until the
     * returned Flowable is subscribed to.
     */
    @Override
    public Flowable<CustomTotalResult<NoteBean>> queryNoteList(String url, Map<String, String> map) {
        return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(RrsDispenserOperatorApi.class).queryNoteList(url, map);
    }
}
