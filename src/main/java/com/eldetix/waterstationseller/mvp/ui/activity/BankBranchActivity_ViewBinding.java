/*
 * Binds BankBranchActivity's RecyclerView and root LinearLayout by id, searching the given view
 * tree or the window decor view when only the activity is passed. The parent binding does its
 * lookups first. unbind nulls both fields, throws if it is called a second time, and then lets the
 * parent clear its own bindings.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackNormalActivity_ViewBinding;

public class BankBranchActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  private BankBranchActivity target;

  @UiThread
  public BankBranchActivity_ViewBinding(BankBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankBranchActivity_ViewBinding(BankBranchActivity target, View source) {
    super(target, source);

    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the tree or the view is not
    // of the requested type.
    target.mRvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'mRvBank'", RecyclerView.class);
    target.mActivityBank = Utils.findRequiredViewAsType(source, R.id.activity_bank, "field 'mActivityBank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BankBranchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBank = null;
    target.mActivityBank = null;

    super.unbind();
  }
}
