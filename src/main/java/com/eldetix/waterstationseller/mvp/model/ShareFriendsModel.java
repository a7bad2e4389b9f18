/*
 * Model for the share-with-friends screen that adds nothing to ShareFriendsContract.Model beyond
 * construction and teardown: two injected values go to BaseModel, and Gson and Application are
 * kept until onDestroy.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.ShareFriendsContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import javax.inject.Inject;

@ActivityScope
public class ShareFriendsModel extends BaseModel<ServiceManager,CacheManager> implements ShareFriendsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ShareFriendsModel(ServiceManager serviceManager, CacheManager cacheManager,Gson gson, Application application) {
        super(serviceManager,cacheManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Lets BaseModel tear down first, then nulls both fields so no reference to the Application
     * remains after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
