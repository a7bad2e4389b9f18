/*
 * Adapts CacheModule.provideCommonService to a Dagger Factory. get() takes the RxCache from its
 * provider, lets the module build a CommonCache from it, and rejects a null result. Nothing is
 * cached here, so each call runs rxCache.using again.
 */
package com.eldetix.waterstationseller.di.module;

import com.eldetix.waterstationseller.mvp.model.api.cache.CommonCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.rx_cache2.internal.RxCache;

import javax.inject.Provider;

public final class CacheModule_ProvideCommonServiceFactory implements Factory<CommonCache> {
    private final CacheModule module;

    private final Provider<RxCache> rxCacheProvider;

    public CacheModule_ProvideCommonServiceFactory(CacheModule module, Provider<RxCache> rxCacheProvider) {
        // Checked only with assertions enabled; a null module or provider otherwise fails later,
        // inside get().
        assert module != null;
        this.module = module;
        assert rxCacheProvider != null;
        this.rxCacheProvider = rxCacheProvider;
    }

    @Override
    public CommonCache get() {
        // rxCacheProvider.get() is evaluated before the module method; a null CommonCache throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideCommonService(rxCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonCache> create(CacheModule module, Provider<RxCache> rxCacheProvider) {
        return new CacheModule_ProvideCommonServiceFactory(module, rxCacheProvider);
    }

    /**
     * Proxies {@link CacheModule#provideCommonService}.
     */
    public static CommonCache proxyProvideCommonService(CacheModule instance, RxCache rxCache) {
        // Calls the module with a caller-supplied RxCache, skipping the provider and the null
        // check.
        return instance.provideCommonService(rxCache);
    }
}
