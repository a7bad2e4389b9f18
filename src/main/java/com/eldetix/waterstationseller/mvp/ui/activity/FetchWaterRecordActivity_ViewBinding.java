/*
 * Adds the chart row, the refresh layout and the record list to the fields bound by the superclass
 * binding; unbind clears these three before passing the call on. None of them gets a listener
 * here, because the activity sets its refresh and load-more listeners in setListener.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackActivity_ViewBinding;

/**
 * Binds FetchWaterRecordActivity's seven-day chart row and record list on top of the title bar
 * bound by the superclass binding.
 */
public class FetchWaterRecordActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  private FetchWaterRecordActivity target;

  @UiThread
  public FetchWaterRecordActivity_ViewBinding(FetchWaterRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FetchWaterRecordActivity_ViewBinding(FetchWaterRecordActivity target, View source) {
    // The superclass runs first, so its title-bar views are bound before the lookups below.
    super(target, source);

    this.target = target;

    target.mLlSevenDay = Utils.findRequiredViewAsType(source, R.id.ll_seven_day, "field 'mLlSevenDay'", LinearLayout.class);
    target.mSrlRecord = Utils.findRequiredViewAsType(source, R.id.srl_record, "field 'mSrlRecord'", SwipeRefreshLayout.class);
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FetchWaterRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlSevenDay = null;
    target.mSrlRecord = null;
    target.mRvRecord = null;

    // Base fields are released after this class's own.
    super.unbind();
  }
}
