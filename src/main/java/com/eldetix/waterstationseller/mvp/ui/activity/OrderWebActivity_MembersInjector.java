/*
 * Sets OrderWebActivity's mall presenter field from a provider supplied at construction.
 * injectMembers rejects a null activity and then takes one value from the provider. The static
 * injectMMallPresenter does the same assignment for a caller that holds only a provider. Only that
 * field is set here.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.eldetix.waterstationseller.mvp.presenter.MallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWebActivity_MembersInjector implements MembersInjector<OrderWebActivity> {
  private final Provider<MallPresenter> mMallPresenterProvider;

  public OrderWebActivity_MembersInjector(
      Provider<MallPresenter> mMallPresenterProvider) {
    assert mMallPresenterProvider != null;
    this.mMallPresenterProvider = mMallPresenterProvider;
  }

  public static MembersInjector<OrderWebActivity> create(
      Provider<MallPresenter> mMallPresenterProvider) {
    return new OrderWebActivity_MembersInjector(mMallPresenterProvider);
  }

  @Override
  public void injectMembers(OrderWebActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get once; whether the value is shared between activities depends on the
    // provider's binding.
    instance.mMallPresenter = mMallPresenterProvider.get();
  }

  /**
   * Skips the null check that injectMembers performs, so a null instance fails on the field write
   * with NullPointerException.
   */
  public static void injectMMallPresenter(OrderWebActivity instance,
      Provider<MallPresenter> mMallPresenterProvider) {
    instance.mMallPresenter = mMallPresenterProvider.get();
  }
}
