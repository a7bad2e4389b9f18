/*
 * Fills IncomeFragment's two view fields from the inflated root and clears them again on unbind,
 * with the superclass binding covering the base fragment's views in the same calls.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RrsNetworkFragment_ViewBinding;

public class IncomeFragment_ViewBinding extends RrsNetworkFragment_ViewBinding {
  private IncomeFragment target;

  @UiThread
  public IncomeFragment_ViewBinding(IncomeFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given type.
    target.mRvIncomeDetail = Utils.findRequiredViewAsType(source, R.id.rv_incomeDetail, "field 'mRvIncomeDetail'", RecyclerView.class);
    target.mSrlIncomeDetail = Utils.findRequiredViewAsType(source, R.id.srl_incomeDetail, "field 'mSrlIncomeDetail'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeFragment target = this.target;
    // A second unbind throws, because target is set to null on the line below before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvIncomeDetail = null;
    target.mSrlIncomeDetail = null;

    super.unbind();
  }
}
