/*
 * Binds the rebate screen's RecyclerView and SwipeRefreshLayout fields to views in the activity
 * layout, on top of the fields the parent binding handles. On unbind it clears them, then lets the
 * parent clear its own.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RrsNetworkNormalActivity_ViewBinding;

public class RebateActivity_ViewBinding extends RrsNetworkNormalActivity_ViewBinding {
  private RebateActivity target;

  @UiThread
  public RebateActivity_ViewBinding(RebateActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RebateActivity_ViewBinding(RebateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvRebate = Utils.findRequiredViewAsType(source, R.id.rv_rebate, "field 'mRvRebate'", RecyclerView.class);
    target.mSrlRebate = Utils.findRequiredViewAsType(source, R.id.srl_rebate, "field 'mSrlRebate'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RebateActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRebate = null;
    target.mSrlRebate = null;

    super.unbind();
  }
}
