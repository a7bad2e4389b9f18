/*
 * Dagger factory for MaintainApplyModel. It holds a members injector and four providers, for the
 * service manager, cache manager, Gson and Application. Each get() call reads all four providers,
 * passes the values to the constructor in that order, and hands the new object to the injector
 * before returning it. create() only forwards its arguments to the constructor. No instance is
 * kept between calls, so each get() call returns a new model.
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

public final class MaintainApplyModel_Factory implements Factory<MaintainApplyModel> {
	private final MembersInjector<MaintainApplyModel> maintainApplyModelMembersInjector;

	private final Provider<ServiceManager> serviceManagerProvider;

	private final Provider<CacheManager> cacheManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public MaintainApplyModel_Factory(
			MembersInjector<MaintainApplyModel> maintainApplyModelMembersInjector,
			Provider<ServiceManager> serviceManagerProvider,
			Provider<CacheManager> cacheManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
    // The asserts run only with Java assertions enabled. Without them a null argument is stored
    // and causes a failure only when get() later uses it.
    assert maintainApplyModelMembersInjector != null;
    this.maintainApplyModelMembersInjector = maintainApplyModelMembersInjector;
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
	 * Injection of members happens after construction, so the model's constructor cannot rely on
	 * injected fields.
	 */
	@Override
	public MaintainApplyModel get() {
		return MembersInjectors.injectMembers(
				maintainApplyModelMembersInjector,
				new MaintainApplyModel(
						serviceManagerProvider.get(),
						cacheManagerProvider.get(),
						gsonProvider.get(),
						applicationProvider.get()));
	}

	public static Factory<MaintainApplyModel> create(
			MembersInjector<MaintainApplyModel> maintainApplyModelMembersInjector,
			Provider<ServiceManager> serviceManagerProvider,
			Provider<CacheManager> cacheManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new MaintainApplyModel_Factory(
				maintainApplyModelMembersInjector,
				serviceManagerProvider,
				cacheManagerProvider,
				gsonProvider,
				applicationProvider);
	}
}
