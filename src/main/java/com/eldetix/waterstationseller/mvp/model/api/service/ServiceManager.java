/*
 * Singleton holder that receives CommonService and UserService through its @Inject constructor and
 * hands the same two instances to models through getters, so a model depends on one object instead
 * of each service.
 */
package com.eldetix.waterstationseller.mvp.model.api.service;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the Retrofit services built on the app component's Retrofit.
 */
@Singleton
public class ServiceManager {
    private CommonService mCommonService;
    private UserService mUserService;

    @Inject
    public ServiceManager(CommonService commonService, UserService userService) {
        this.mCommonService = commonService;
        this.mUserService = userService;
    }

    public CommonService getCommonService() {
        return mCommonService;
    }

    public UserService getUserService() {
        return mUserService;
    }
}
