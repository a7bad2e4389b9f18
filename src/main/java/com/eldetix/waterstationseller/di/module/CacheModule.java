/*
 * Creates the CommonCache by asking RxCache for an implementation of the CommonCache interface;
 * @Singleton keeps one instance per singleton component.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.model.api.cache.CommonCache;

import dagger.Provides;

import io.rx_cache2.internal.RxCache;

import javax.inject.Singleton;

@dagger.Module
public class CacheModule {

    @Singleton
    @Provides
    CommonCache provideCommonService(RxCache rxCache){
        return rxCache.using(CommonCache.class);
    }
}
