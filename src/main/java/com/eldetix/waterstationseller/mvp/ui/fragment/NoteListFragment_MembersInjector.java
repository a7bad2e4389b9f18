/*
 * Fills a NoteListFragment's injected fields from two providers. The base presenter field is set
 * through BaseFragment_MembersInjector, and mQueryNotePresenter is set directly from its own
 * provider. injectMembers rejects a null fragment with a NullPointerException, while
 * injectMQueryNotePresenter sets only the one field.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.eldetix.waterstationseller.mvp.presenter.NoteListPresenter;
import com.eldetix.waterstationseller.mvp.presenter.QueryNotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteListFragment_MembersInjector implements MembersInjector<NoteListFragment> {
  private final Provider<NoteListPresenter> mPresenterProvider;

  private final Provider<QueryNotePresenter> mQueryNotePresenterProvider;

  public NoteListFragment_MembersInjector(
      Provider<NoteListPresenter> mPresenterProvider,
      Provider<QueryNotePresenter> mQueryNotePresenterProvider) {
    // The asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at get() inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mQueryNotePresenterProvider != null;
    this.mQueryNotePresenterProvider = mQueryNotePresenterProvider;
  }

  public static MembersInjector<NoteListFragment> create(
      Provider<NoteListPresenter> mPresenterProvider,
      Provider<QueryNotePresenter> mQueryNotePresenterProvider) {
    return new NoteListFragment_MembersInjector(mPresenterProvider, mQueryNotePresenterProvider);
  }

  @Override
  public void injectMembers(NoteListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each call takes a fresh get() from the provider, so whether the fragment gets a new or a
    // shared presenter depends on that provider.
    instance.mQueryNotePresenter = mQueryNotePresenterProvider.get();
  }

  public static void injectMQueryNotePresenter(
      NoteListFragment instance, Provider<QueryNotePresenter> mQueryNotePresenterProvider) {
    instance.mQueryNotePresenter = mQueryNotePresenterProvider.get();
  }
}
