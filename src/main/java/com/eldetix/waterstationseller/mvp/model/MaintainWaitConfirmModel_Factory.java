/*
 * Dagger factory for MaintainWaitConfirmModel. The constructor stores a members injector and
 * providers for the service manager, cache manager, Gson and Application. Every get() call reads
 * each provider once, in that order, constructs a new MaintainWaitConfirmModel, and passes it
 * through the members injector before returning it. create() is a static wrapper around the
 * constructor. No object is cached, so two get() calls yield two separate models.
 */
package com.eldetix.waterstationseller.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.eldetix.waterstationseller.mvp.model.api.cache.CacheManager;
import com.eldetix.waterstationseller.mvp.model.api.service.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintainWaitConfirmModel_Factory implements Factory<MaintainWaitConfirmModel> {
	private final MembersInjector<MaintainWaitConfirmModel> maintainWaitConfirmModelMembersInjector;

	private final Provider<ServiceManager> serviceManagerProvider;

	private final Provider<CacheManager> cacheManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public MaintainWaitConfirmModel_Factory(
			MembersInjector<MaintainWaitConfirmModel> maintainWaitConfirmModelMembersInjector,
			Provider<ServiceManager> serviceManagerProvider,
			Provider<CacheManager> cacheManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
    // The asserts run only when Java assertions are enabled. Otherwise a null argument is stored
    // and causes a failure the first time get() uses it.
    assert maintainWaitConfirmModelMembersInjector != null;
    this.maintainWaitConfirmModelMembersInjector = maintainWaitConfirmModelMembersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
    assert cacheManagerProvider != null;
    this.cacheManagerProvider = cacheManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

	/**
	 * Construction precedes member injection, so any injected fields are still unset while the
	 * model constructor executes.
	 */
	@Override
	public MaintainWaitConfirmModel get() {
		return MembersInjectors.injectMembers(
				maintainWaitConfirmModelMembersInjector,
				new MaintainWaitConfirmModel(
						serviceManagerProvider.get(),
						cacheManagerProvider.get(),
						gsonProvider.get(),
						applicationProvider.get()));
	}

	public static Factory<MaintainWaitConfirmModel> create(
			MembersInjector<MaintainWaitConfirmModel> maintainWaitConfirmModelMembersInjector,
			Provider<ServiceManager> serviceManagerProvider,
			Provider<CacheManager> cacheManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new MaintainWaitConfirmModel_Factory(
				maintainWaitConfirmModelMembersInjector,
				serviceManagerProvider,
				cacheManagerProvider,
				gsonProvider,
				applicationProvider);
	}
}
