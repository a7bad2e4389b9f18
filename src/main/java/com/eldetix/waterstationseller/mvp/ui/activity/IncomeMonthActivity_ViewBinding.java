/*
 * Connects IncomeMonthActivity's five bound view fields to views found by id under a root view,
 * and clears them again on unbind. Each lookup uses findRequiredViewAsType, which throws if the id
 * is absent or the view has another type, so a layout change must keep these ids and types. The
 * superclass binding runs first and is unbound last.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackNormalActivity_ViewBinding;

public class IncomeMonthActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  private IncomeMonthActivity target;

  @UiThread
  public IncomeMonthActivity_ViewBinding(IncomeMonthActivity target) {
    // With no root given, the lookup starts from the window's decor view, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeMonthActivity_ViewBinding(IncomeMonthActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    target.mActivityIncomeMonth = Utils.findRequiredViewAsType(source, R.id.activity_income_month, "field 'mActivityIncomeMonth'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_incomeMonth, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomeMonthActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvMonth = null;
    target.mTvTotalMoney = null;
    target.mActivityIncomeMonth = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
