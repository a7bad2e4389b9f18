/*
 * Binds IncomeDetailActivity's four filter labels (all, recharge, fetch, commission) and its back
 * and title views from a given root, layered on the superclass binding. All four labels send their
 * clicks to the single onViewClicked handler, which receives the clicked view to tell them apart.
 * The back and title views are only assigned, with no listener here. unbind nulls every field,
 * detaches the four listeners and then runs the superclass unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import common.RRSBackNormalActivity_ViewBinding;

/**
 * Butter Knife binding for IncomeDetailActivity.
 */
public class IncomeDetailActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  private IncomeDetailActivity target;

  /**
   * Each filter label is kept in its own field so unbind can detach its listener after the
   * target's fields are nulled.
   */
  private View viewtvall;

  private View viewtvrecharge;

  private View viewtvfetch;

  private View viewtvcommission;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    // The superclass views are bound before this page's own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with this description if tv_all is missing, and castView then checks
    // the type.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onViewClicked'");
    target.mTvAll = Utils.castView(view, R.id.tv_all, "field 'mTvAll'", TextView.class);
    viewtvall = view;
    // The debounce flag is shared by every such listener, so a tap on one label right after a tap
    // on another is dropped until the main thread resets it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'mTvRecharge' and method 'onViewClicked'");
    target.mTvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'mTvRecharge'", TextView.class);
    viewtvrecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fetch, "field 'mTvFetch' and method 'onViewClicked'");
    target.mTvFetch = Utils.castView(view, R.id.tv_fetch, "field 'mTvFetch'", TextView.class);
    viewtvfetch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commission, "field 'mTvCommission' and method 'onViewClicked'");
    target.mTvCommission = Utils.castView(view, R.id.tv_commission, "field 'mTvCommission'", TextView.class);
    viewtvcommission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and title views carry no click binding in this class.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAll = null;
    target.mTvRecharge = null;
    target.mTvFetch = null;
    target.mTvCommission = null;
    target.mTvBack = null;
    target.mTvTitle = null;

    viewtvall.setOnClickListener(null);
    viewtvall = null;
    viewtvrecharge.setOnClickListener(null);
    viewtvrecharge = null;
    viewtvfetch.setOnClickListener(null);
    viewtvfetch = null;
    viewtvcommission.setOnClickListener(null);
    viewtvcommission = null;

    super.unbind();
  }
}
