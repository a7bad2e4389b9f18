/*
 * Creates MainModel objects for Dagger from four providers, one per constructor argument, plus a
 * members injector. The constructor stores them, and each get() call builds a new MainModel from
 * fresh provider values and then runs the injector on it. create() is a static shorthand for the
 * constructor. Nothing is cached here, so each get() call yields a distinct object.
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

public final class MainModel_Factory implements Factory<MainModel> {
	private final MembersInjector<MainModel> mainModelMembersInjector;

	private final Provider<ServiceManager> serviceManagerProvider;

	private final Provider<CacheManager> cacheManagerProvider;

	private final Provider<Gson> gsonProvider;

	private final Provider<Application> applicationProvider;

	public MainModel_Factory(
			MembersInjector<MainModel> mainModelMembersInjector,
			Provider<ServiceManager> serviceManagerProvider,
			Provider<CacheManager> cacheManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored anyway and fails later, when get() first uses it.
    assert mainModelMembersInjector != null;
    this.mainModelMembersInjector = mainModelMembersInjector;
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
	 * The providers are read in MainModel's constructor parameter order: service manager, cache
	 * manager, Gson, Application.
	 */
	@Override
	public MainModel get() {
		// The object is constructed first and member injection runs second, so fields filled by
		// the injector are not yet set while the MainModel constructor runs.
		return MembersInjectors.injectMembers(
				mainModelMembersInjector,
				new MainModel(
						serviceManagerProvider.get(),
						cacheManagerProvider.get(),
						gsonProvider.get(),
						applicationProvider.get()));
	}

	public static Factory<MainModel> create(
			MembersInjector<MainModel> mainModelMembersInjector,
			Provider<ServiceManager> serviceManagerProvider,
			Provider<CacheManager> cacheManagerProvider,
			Provider<Gson> gsonProvider,
			Provider<Application> applicationProvider) {
		return new MainModel_Factory(
				mainModelMembersInjector,
				serviceManagerProvider,
				cacheManagerProvider,
				gsonProvider,
				applicationProvider);
	}
}
