/*
 * Model for the user list: getUsers asks UserService for one page and passes that Flowable through
 * CommonCache keyed by the last id queried, then unwraps each cache Reply to the plain list. The
 * managers arrive through injection and are dropped in onDestroy, so getUsers must be called
 * before that.
 */
package com.eldetix.waterstationseller.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.eldetix.waterstationseller.mvp.contract.UserContract;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;
import com.eldetix.waterstationseller.mvp.model.entity.User;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.Reply;

import java.util.List;

import javax.inject.Inject;

/**
 * Template model: pages the user list from UserService and caches each page through CommonCache.
 */
@ActivityScope
public class UserModel extends BaseModel<ServiceManager, CacheManager> implements UserContract.Model {
    /**
     * Page size sent to UserService with every getUsers request.
     */
    public static final int USERS_PER_PAGE = 10;

    private ServiceManager mServiceManager;
    private CacheManager mCacheManager;

    @Inject
    public UserModel(ServiceManager serviceManager, CacheManager cacheManager) {
        super(serviceManager, cacheManager);
        this.mServiceManager = serviceManager;
        this.mCacheManager = cacheManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mServiceManager = null;
        this.mCacheManager = null;
    }

    /**
     * update == true drops the cached page and asks the server again.
     */
    @Override
    public Flowable<List<User>> getUsers(int lastIdQueried, boolean update) {
        // The request is only described here; RxCache decides whether to subscribe to it or return
        // the cached page for this key.
        Flowable<List<User>> users = mServiceManager.getUserService()
                .getUsers(lastIdQueried, USERS_PER_PAGE);
        // DynamicKey keeps one cache entry per lastIdQueried, so the page after id 0 and the page
        // after id 10 are separate entries.
        return mCacheManager.getCommonCache()
                .getUsers(users, new DynamicKey(lastIdQueried), new EvictProvider(update))
                .map(new Function<Reply<List<User>>, List<User>>() {
                    @Override
                    public List<User> apply(Reply<List<User>> reply) throws Exception {
                        // Reply also carries where the data came from; only the list is passed on.
                        return reply.getData();
                    }
                });
    }
}
