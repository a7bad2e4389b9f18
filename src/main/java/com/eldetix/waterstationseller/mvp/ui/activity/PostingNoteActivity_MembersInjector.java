/*
 * Dagger members injector for the posting-note screen. It holds the presenter provider and, in
 * injectMembers, delegates to the base activity's injector, which sets the activity's presenter
 * from that provider.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.PostingNotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostingNoteActivity_MembersInjector implements MembersInjector<PostingNoteActivity> {
  private final Provider<PostingNotePresenter> mPresenterProvider;

  public PostingNoteActivity_MembersInjector(Provider<PostingNotePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostingNoteActivity> create(
      Provider<PostingNotePresenter> mPresenterProvider) {
    return new PostingNoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostingNoteActivity instance) {
    // A null activity is rejected with a clear message before the work is handed to the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
