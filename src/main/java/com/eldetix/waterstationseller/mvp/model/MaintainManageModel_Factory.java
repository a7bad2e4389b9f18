/*
 * Dagger factory for MaintainManageModel. It stores a members injector and providers for the
 * service manager, cache manager, Gson and Application. On each get() it reads the providers in
 * that order, constructs a new MaintainManageModel, and then lets the injector fill its members
 * before returning it. create() just wraps the constructor. No instance is cached, so repeated
 * get() calls give separate model objects.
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

public final class MaintainManageModel_Factory implements Factory<MaintainManageModel> {
	private final MembersInjector<MaintainManageModel> maintainManageModelMembersInjector;

	private final Provider<ServiceManager> serviceManagerProvider;

	private final Provider<CacheManager> cacheManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public MaintainManageModel_Factory(
			MembersInjector<MaintainManageModel> maintainManageModelMembersInjector,
			Provider<ServiceManager> serviceManagerProvider,
			Provider<CacheManager> cacheManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
    // The assertions only execute when Java assertions are on. Otherwise a null provider is
    // accepted here and surfaces later as a failure inside get().
    assert maintainManageModelMembersInjector != null;
    this.maintainManageModelMembersInjector = maintainManageModelMembersInjector;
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
	 * Construction comes before member injection, so injected fields are unset while the model
	 * constructor runs.
	 */
	@Override
	public MaintainManageModel get() {
		return MembersInjectors.injectMembers(
				maintainManageModelMembersInjector,
				new MaintainManageModel(
						serviceManagerProvider.get(),
						cacheManagerProvider.get(),
						gsonProvider.get(),
						applicationProvider.get()));
	}

	public static Factory<MaintainManageModel> create(
			MembersInjector<MaintainManageModel> maintainManageModelMembersInjector,
			Provider<ServiceManager> serviceManagerProvider,
			Provider<CacheManager> cacheManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new MaintainManageModel_Factory(
				maintainManageModelMembersInjector,
				serviceManagerProvider,
				cacheManagerProvider,
				gsonProvider,
				applicationProvider);
	}
}
