/*
 * Binds the rv_bank RecyclerView of a BankInfoActivity to its mRvBank field. It searches the
 * window's decor view unless another root view is given, and clears the field again on unbind
 * before the superclass bindings are released.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackNormalActivity_ViewBinding;

public class BankInfoActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  private BankInfoActivity target;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'mRvBank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankInfoActivity target = this.target;
    // A second unbind fails fast, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvBank = null;

    super.unbind();
  }
}
