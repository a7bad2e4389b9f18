/*
 * Dagger factory for MaintainRecordModel. It keeps a members injector and four providers, for the
 * service manager, cache manager, Gson and Application. Each get() call takes one value from every
 * provider in that order, builds a new MaintainRecordModel, and runs the members injector on it
 * before returning. create() only calls the constructor. Because nothing is stored between calls,
 * each get() call returns a separate model.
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

public final class MaintainRecordModel_Factory implements Factory<MaintainRecordModel> {
	private final MembersInjector<MaintainRecordModel> maintainRecordModelMembersInjector;

	private final Provider<ServiceManager> serviceManagerProvider;

	private final Provider<CacheManager> cacheManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public MaintainRecordModel_Factory(
			MembersInjector<MaintainRecordModel> maintainRecordModelMembersInjector,
			Provider<ServiceManager> serviceManagerProvider,
			Provider<CacheManager> cacheManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
    // These checks are active only when Java assertions are enabled. With them off, a null
    // argument is kept and fails when get() later dereferences it.
    assert maintainRecordModelMembersInjector != null;
    this.maintainRecordModelMembersInjector = maintainRecordModelMembersInjector;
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
	 * Members are injected only after the constructor returns, so the constructor cannot see
	 * injected fields.
	 */
	@Override
	public MaintainRecordModel get() {
		return MembersInjectors.injectMembers(
				maintainRecordModelMembersInjector,
				new MaintainRecordModel(
						serviceManagerProvider.get(),
						cacheManagerProvider.get(),
						gsonProvider.get(),
						applicationProvider.get()));
	}

	public static Factory<MaintainRecordModel> create(
			MembersInjector<MaintainRecordModel> maintainRecordModelMembersInjector,
			Provider<ServiceManager> serviceManagerProvider,
			Provider<CacheManager> cacheManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new MaintainRecordModel_Factory(
				maintainRecordModelMembersInjector,
				serviceManagerProvider,
				cacheManagerProvider,
				gsonProvider,
				applicationProvider);
	}
}
