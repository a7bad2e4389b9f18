/*
 * Connects FilterApplyingFragment's RecyclerView and SwipeRefreshLayout fields to views looked up
 * by id in a given root view, and sets them back to null on unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

public class FilterApplyingFragment_ViewBinding implements Unbinder {
  private FilterApplyingFragment target;

  @UiThread
  public FilterApplyingFragment_ViewBinding(FilterApplyingFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type. The quoted field
    // name is used only in that error message.
    target.rvApplying = Utils.findRequiredViewAsType(source, R.id.rv_applying, "field 'rvApplying'", RecyclerView.class);
    target.srlApplying = Utils.findRequiredViewAsType(source, R.id.srl_applying, "field 'srlApplying'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterApplyingFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws instead
    // of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvApplying = null;
    target.srlApplying = null;
  }
}
