/*
 * Fills a CreateStationActivity's presenter. The provider is stored once at construction, and each
 * injectMembers call passes it to the base activity injector, which assigns mPresenter. create is
 * a static factory equivalent to the constructor.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.CreateStationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateStationActivity_MembersInjector
    implements MembersInjector<CreateStationActivity> {
  private final Provider<CreateStationPresenter> mPresenterProvider;

  public CreateStationActivity_MembersInjector(
      Provider<CreateStationPresenter> mPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateStationActivity> create(
      Provider<CreateStationPresenter> mPresenterProvider) {
    return new CreateStationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateStationActivity instance) {
    // A null activity is rejected with NullPointerException before the presenter is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
