/*
 * Binds the fragment's swipe-refresh layout and RecyclerView fields to views found by id in the
 * source view, after the base binding has bound its own fields, and clears them again on unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RrsNetworkFragment_ViewBinding;

public class NoteListFragment_ViewBinding extends RrsNetworkFragment_ViewBinding {
  private NoteListFragment target;

  @UiThread
  public NoteListFragment_ViewBinding(NoteListFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has a
    // different type.
    target.mSrlNoteList = Utils.findRequiredViewAsType(source, R.id.srl_noteList, "field 'mSrlNoteList'", SwipeRefreshLayout.class);
    target.mRvNoteList = Utils.findRequiredViewAsType(source, R.id.rv_noteList, "field 'mRvNoteList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoteListFragment target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields; the
    // base unbind runs last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlNoteList = null;
    target.mRvNoteList = null;

    super.unbind();
  }
}
