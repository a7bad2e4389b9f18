/*
 * Runs the parent binding first, then looks up each IncomeActivity view by id and casts it to its
 * field type. A debouncing click listener is attached to the three clickable views. References to
 * those three views are kept in fields so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackNormalActivity_ViewBinding;

/**
 * Binds IncomeActivity's views and routes clicks on the total and both detail rows to
 * onViewClicked. The parent binding handles the base-class views.
 */
public class IncomeActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  private IncomeActivity target;

  /**
   * Kept only so unbind can remove the listener; the two fields below do the same for the detail
   * rows.
   */
  private View viewtvamount;

  private View view2131689719;

  private View view2131689720;

  @UiThread
  public IncomeActivity_ViewBinding(IncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
    // The parent binding runs first, so the base-class views are bound before these lookups.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount' and method 'onViewClicked'");
    target.mTvAmount = Utils.castView(view, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    viewtvamount = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.mTvAmountRecharge = Utils.findRequiredViewAsType(source, R.id.tv_amountRecharge, "field 'mTvAmountRecharge'", TextView.class);
    target.mTvAmountFetch = Utils.findRequiredViewAsType(source, R.id.tv_amountFetch, "field 'mTvAmountFetch'", TextView.class);
    target.mTvAmountCommission = Utils.findRequiredViewAsType(source, R.id.tv_amountCommission, "field 'mTvAmountCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_incomeDetail, "field 'mLlIncomeDetail' and method 'onViewClicked'");
    target.mLlIncomeDetail = Utils.castView(view, R.id.ll_incomeDetail, "field 'mLlIncomeDetail'", LinearLayout.class);
    view2131689719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rebateAmount, "field 'mTvRebateAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rebateDetail, "field 'mLlRebateDetail' and method 'onViewClicked'");
    target.mLlRebateDetail = Utils.castView(view, R.id.ll_rebateDetail, "field 'mLlRebateDetail'", LinearLayout.class);
    view2131689720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncomeActivity target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mTvAmountRecharge = null;
    target.mTvAmountFetch = null;
    target.mTvAmountCommission = null;
    target.mLlIncomeDetail = null;
    target.mTvRebateAmount = null;
    target.mLlRebateDetail = null;

    // Listeners are removed so the retained views no longer call back into the activity.
    viewtvamount.setOnClickListener(null);
    viewtvamount = null;
    view2131689719.setOnClickListener(null);
    view2131689719 = null;
    view2131689720.setOnClickListener(null);
    view2131689720 = null;

    // Parent cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
