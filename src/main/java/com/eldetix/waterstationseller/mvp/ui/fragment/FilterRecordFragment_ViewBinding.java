/*
 * Connects FilterRecordFragment's RecyclerView field to the view with id rv_record in a given
 * root, and sets it back to null on unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

public class FilterRecordFragment_ViewBinding implements Unbinder {
  private FilterRecordFragment target;

  @UiThread
  public FilterRecordFragment_ViewBinding(FilterRecordFragment target, View source) {
    this.target = target;

    // Throws if rv_record is absent or is not a RecyclerView. The quoted field name only labels
    // that error.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterRecordFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecord = null;
  }
}
