/*
 * Turns the app's Retrofit instance into implementations of the CommonService and UserService
 * interfaces, each bound as a singleton so the graph builds it once per component.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.model.api.service.CommonService;
import com.eldetix.waterstationseller.mvp.model.api.service.UserService;

import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class ServiceModule {

    @Singleton
    @Provides
    CommonService provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }

    @Singleton
    @Provides
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }
}
