/*
 * Butter Knife binder for DialogRecommend: the constructor finds two text views and two clickable
 * views in source, stores them on the target's fields and routes both clicks to
 * target.onViewClicked, which must tell them apart by the view passed in. unbind() reverses this
 * and may run only once.
 */
package com.eldetix.waterstationseller.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for DialogRecommend.
 */
public class DialogRecommend_ViewBinding implements Unbinder {
  private DialogRecommend target;

  private View viewbtnrecommendDetail;

  private View viewiftvdelete;

  @UiThread
  public DialogRecommend_ViewBinding(final DialogRecommend target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException naming the field, so a
    // layout change fails at bind time.
    target.mTvRecommendReward = Utils.findRequiredViewAsType(source, R.id.tv_recommendReward, "field 'mTvRecommendReward'", TextView.class);
    target.mTvRecommendAccount = Utils.findRequiredViewAsType(source, R.id.tv_recommendAccount, "field 'mTvRecommendAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recommendDetail, "field 'mBtnRecommendDetail' and method 'onViewClicked'");
    target.mBtnRecommendDetail = Utils.castView(view, R.id.btn_recommendDetail, "field 'mBtnRecommendDetail'", Button.class);
    // The view is kept in a field so unbind() can detach its click listener later.
    viewbtnrecommendDetail = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iftv_delete, "field 'mIftvDelete' and method 'onViewClicked'");
    target.mIftvDelete = Utils.castView(view, R.id.iftv_delete, "field 'mIftvDelete'", IconFontTextView.class);
    viewiftvdelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRecommend target = this.target;
    // A second unbind() fails here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRecommendReward = null;
    target.mTvRecommendAccount = null;
    target.mBtnRecommendDetail = null;
    target.mIftvDelete = null;

    // Listeners are removed too because the anonymous listeners hold the target; left in place
    // they would keep the dialog reachable through its views.
    viewbtnrecommendDetail.setOnClickListener(null);
    viewbtnrecommendDetail = null;
    viewiftvdelete.setOnClickListener(null);
    viewiftvdelete = null;
  }
}
