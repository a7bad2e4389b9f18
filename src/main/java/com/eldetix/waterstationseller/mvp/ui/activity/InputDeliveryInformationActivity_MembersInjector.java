/*
 * Gives InputDeliveryInformationActivity its presenter: create wraps a provider, and injectMembers
 * passes the activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 * Injection has to happen before the activity uses mPresenter, for example when the claim button
 * is clicked.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.InputDeliveryInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class InputDeliveryInformationActivity_MembersInjector implements MembersInjector<InputDeliveryInformationActivity> {
  private final Provider<InputDeliveryInformationPresenter> mPresenterProvider;
  
  public InputDeliveryInformationActivity_MembersInjector(
      Provider<InputDeliveryInformationPresenter> mPresenterProvider) {  
    // The assert is checked only when the runtime has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputDeliveryInformationActivity> create(
      Provider<InputDeliveryInformationPresenter> mPresenterProvider) {
    return new InputDeliveryInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputDeliveryInformationActivity instance) {
    // A null activity is rejected at once, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
