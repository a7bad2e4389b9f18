/*
 * Assigns IncomeDayActivity's list, refresh layout, date text and income text from a given root,
 * on top of what the superclass binding sets. It attaches no click handlers and clears these
 * fields again in unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import common.RRSBackNormalActivity_ViewBinding;

/**
 * Butter Knife binding for IncomeDayActivity.
 */
public class IncomeDayActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  private IncomeDayActivity target;

  @UiThread
  public IncomeDayActivity_ViewBinding(IncomeDayActivity target) {
    // Searches the whole window when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDayActivity_ViewBinding(final IncomeDayActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if its id is missing or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'mTvIncome'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mTvDate = null;
    target.mTvIncome = null;

    // The superclass unbind runs last, after the double-unbind check has passed and this class's
    // fields are cleared.
    super.unbind();
  }
}
