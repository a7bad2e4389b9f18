/*
 * Holds the RxCache-backed CommonCache that Dagger injects and exposes it to callers as a
 * singleton; its onDestroy releases nothing.
 */
package com.eldetix.waterstationseller.mvp.model.api.cache;

import com.jess.arms.http.BaseCacheManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * <pre>
 *     desc   :  一个管理 RxCache 缓存的类
 * </pre>
 */
@Singleton
public class CacheManager implements BaseCacheManager {

    private CommonCache mCommonCache;

    @Inject
    public CacheManager(CommonCache commonCache) {
        mCommonCache = commonCache;
    }

    public CommonCache getCommonCache() {
        return mCommonCache;
    }

    @Override
    public void onDestroy() {

    }
}
