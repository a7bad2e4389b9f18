/*
 * Injects a ShareFriendsPresenter into a ShareFriendsActivity by passing the stored provider to
 * BaseActivity_MembersInjector.injectMPresenter. The constructor checks the provider for null only
 * by an assert, which runs only when assertions are enabled.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.ShareFriendsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareFriendsActivity_MembersInjector
    implements MembersInjector<ShareFriendsActivity> {
  private final Provider<ShareFriendsPresenter> mPresenterProvider;

  public ShareFriendsActivity_MembersInjector(
      Provider<ShareFriendsPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShareFriendsActivity> create(
      Provider<ShareFriendsPresenter> mPresenterProvider) {
    return new ShareFriendsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShareFriendsActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
