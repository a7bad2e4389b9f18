/*
 * Butter Knife binder for SimpleItemDialog: the constructor stores a RecyclerView and a title
 * TextView from source on the target, and unbind() clears them, throwing if called twice.
 */
package com.eldetix.waterstationseller.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

/**
 * Butter Knife binding for SimpleItemDialog.
 */
public class SimpleItemDialog_ViewBinding implements Unbinder {
  private SimpleItemDialog target;

  @UiThread
  public SimpleItemDialog_ViewBinding(final SimpleItemDialog target, View source) {
    this.target = target;

    // Both fields are null before this constructor runs and after unbind(), so the dialog must use
    // them only in between.
    target.mRvSimpleItem = Utils.findRequiredViewAsType(source, R.id.rv_simpleItem, "field 'mRvSimpleItem'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleItemDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSimpleItem = null;
    target.mTvTitle = null;
  }
}
