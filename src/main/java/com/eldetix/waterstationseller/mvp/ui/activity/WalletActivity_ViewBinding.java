/*
 * Binds WalletActivity's four view fields to views found by id under a root view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. The two-argument constructor first lets the parent binding bind its own fields, and then
 * looks up each field with findRequiredViewAsType, which fails when the id is missing or has
 * another type.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RrsNetworkNormalActivity_ViewBinding;

public class WalletActivity_ViewBinding extends RrsNetworkNormalActivity_ViewBinding {
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_walletBalance, "field 'mTvWalletBalance'", TextView.class);
    target.mRvWallet = Utils.findRequiredViewAsType(source, R.id.rv_wallet, "field 'mRvWallet'", RecyclerView.class);
    target.mSrlWallet = Utils.findRequiredViewAsType(source, R.id.srl_wallet, "field 'mSrlWallet'", SwipeRefreshLayout.class);
    target.mActivityBank = Utils.findRequiredViewAsType(source, R.id.activity_bank, "field 'mActivityBank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWalletBalance = null;
    target.mRvWallet = null;
    target.mSrlWallet = null;
    target.mActivityBank = null;

    // The parent's fields are cleared after this class's own fields.
    super.unbind();
  }
}
