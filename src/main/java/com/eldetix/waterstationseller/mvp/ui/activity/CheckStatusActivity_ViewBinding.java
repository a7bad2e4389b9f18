/*
 * Connects CheckStatusActivity's view fields and its tv_back click handler to views looked up by
 * id under a root view, after the base class binds its own. unbind reverses this, clearing this
 * class's bindings before the base class's. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set or the lookups fail.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackActivity_ViewBinding;

public class CheckStatusActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  private CheckStatusActivity target;

  private View tvBack;

  @UiThread
  public CheckStatusActivity_ViewBinding(CheckStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckStatusActivity_ViewBinding(final CheckStatusActivity target, View source) {
    // The base binding runs first, so its fields are ready before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup requires the id to exist with the given type; a missing or mistyped view throws
    // with the field name in the message.
    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvStatusHint = Utils.findRequiredViewAsType(source, R.id.tv_status_hint, "field 'mTvStatusHint'", TextView.class);
    target.mTvBackHome = Utils.findRequiredViewAsType(source, R.id.tv_backHome, "field 'mTvBackHome'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlCheckStatus = Utils.findRequiredViewAsType(source, R.id.ll_checkStatus, "field 'mLlCheckStatus'", LinearLayout.class);
    target.mTvJoinSuccess = Utils.findRequiredViewAsType(source, R.id.tv_join_success, "field 'mTvJoinSuccess'", TextView.class);
    target.mLlJoinSuccess = Utils.findRequiredViewAsType(source, R.id.ll_joinSuccess, "field 'mLlJoinSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    // The click view is kept so unbind can detach its listener later.
    tvBack = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckStatusActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatus = null;
    target.mTvStatus = null;
    target.mTvStatusHint = null;
    target.mTvBackHome = null;
    target.mTvTitle = null;
    target.mLlCheckStatus = null;
    target.mTvJoinSuccess = null;
    target.mLlJoinSuccess = null;

    // Detaching the listener stops the view from holding the activity; super.unbind then clears
    // the base class bindings.
    tvBack.setOnClickListener(null);
    tvBack = null;

    super.unbind();
  }
}
