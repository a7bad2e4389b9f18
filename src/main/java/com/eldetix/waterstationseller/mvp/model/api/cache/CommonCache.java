package com.eldetix.waterstationseller.mvp.model.api.cache;

import com.eldetix.waterstationseller.mvp.model.entity.User;

import io.reactivex.Flowable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc   : 存放 RxCache 缓存接口,需采用 Dagger 和 RxCache 配置才能使用
 * </pre>
 */
public interface CommonCache {

    /**
     * 使用 RxCache 缓存用户列表,缓存存活时间为 2 分钟
     *
     * @param users         请求用户列表的 Flowable
     * @param requestPages  动态 key,用于区分每一页的缓存
     * @param evictProvider 是否清空缓存
     * @return 包装了数据来源的 {@link Reply}
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Flowable<Reply<List<User>>> getUsers(Flowable<List<User>> users, DynamicKey requestPages, EvictProvider evictProvider);
}
