/*
 * Fills a CommunityFragment's injected fields from two providers. The CommunityPresenter goes in
 * through BaseFragment_MembersInjector.injectMPresenter, and the MapPresenter goes straight into
 * the package-visible mMapPresenter field. The constructor's asserts reject null providers only
 * when assertions are enabled, and create is a static wrapper around it. injectMembers takes a
 * value from each provider on every call.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.CommunityPresenter;
import com.eldetix.waterstationseller.mvp.presenter.MapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<CommunityPresenter> mPresenterProvider;

  private final Provider<MapPresenter> mMapPresenterProvider;

  public CommunityFragment_MembersInjector(
      Provider<CommunityPresenter> mPresenterProvider,
      Provider<MapPresenter> mMapPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mMapPresenterProvider != null;
    this.mMapPresenterProvider = mMapPresenterProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<CommunityPresenter> mPresenterProvider,
      Provider<MapPresenter> mMapPresenterProvider) {
    return new CommunityFragment_MembersInjector(mPresenterProvider, mMapPresenterProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // A null instance fails with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mMapPresenter = mMapPresenterProvider.get();
  }

  /**
   * Sets only the map presenter and leaves mPresenter untouched.
   */
  public static void injectMMapPresenter(
      CommunityFragment instance, Provider<MapPresenter> mMapPresenterProvider) {
    instance.mMapPresenter = mMapPresenterProvider.get();
  }
}
