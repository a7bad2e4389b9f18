/*
 * Injects a NoteAttentionActivity by passing its presenter provider to the base activity's
 * injector for each non-null instance. The constructor and create take the same provider, and
 * injecting into a null activity throws NullPointerException.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.NoteAttentionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteAttentionActivity_MembersInjector implements MembersInjector<NoteAttentionActivity> {
  private final Provider<NoteAttentionPresenter> mPresenterProvider;

  public NoteAttentionActivity_MembersInjector(
      Provider<NoteAttentionPresenter> mPresenterProvider) {
    // Active only when Java assertions are enabled; otherwise a null provider can be stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteAttentionActivity> create(
      Provider<NoteAttentionPresenter> mPresenterProvider) {
    return new NoteAttentionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteAttentionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
