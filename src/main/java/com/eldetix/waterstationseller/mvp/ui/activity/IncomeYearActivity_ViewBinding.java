/*
 * Connects an IncomeYearActivity's fields to the views in its layout, wires the previous-year and
 * next-year rows to the activity's onClick, and undoes all of it in unbind. The two-argument
 * constructor first lets RRSBackActivity_ViewBinding bind its own views. It then looks up each
 * required view by id in source and casts it to the field's type. The one-argument form uses the
 * window's decor view as source. The two clickable rows are kept in fields so unbind can detach
 * their listeners, and unbind may run only once after construction.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

import common.RRSBackActivity_ViewBinding;

public class IncomeYearActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private IncomeYearActivity target;

  /**
   * The ll_prevYear row, kept only so unbind can remove its click listener.
   */
  private View view2131690126;

  /**
   * The ll_nextYear row, kept for the same reason.
   */
  private View view2131690128;

  @UiThread
  public IncomeYearActivity_ViewBinding(IncomeYearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeYearActivity_ViewBinding(final IncomeYearActivity target, View source) {
    // The parent binds its views first, and its unbind is called last in this class's unbind, so
    // the parent is bound first and released last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_prevYear, "field 'mLlPrevYear' and method 'onClick'");
    target.mLlPrevYear = Utils.castView(view, R.id.ll_prevYear, "field 'mLlPrevYear'", LinearLayout.class);
    view2131690126 = view;
    // The debouncing listener ignores a repeat click that arrives before its posted re-enable
    // runs, so a fast double tap on the row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows call the same onClick, which must tell them apart by the view passed in.
        target.onClick(p0);
      }
    });
    target.mTvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'mTvYear'", TextView.class);
    target.mTvNextYear = Utils.findRequiredViewAsType(source, R.id.tv_next_year, "field 'mTvNextYear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nextYear, "field 'mLlNextYear' and method 'onClick'");
    target.mLlNextYear = Utils.castView(view, R.id.ll_nextYear, "field 'mLlNextYear'", LinearLayout.class);
    view2131690128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLcIncome = Utils.findRequiredViewAsType(source, R.id.lc_income, "field 'mLcIncome'", LineChart.class);
    target.mTvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'mTvTotalIncome'", TextView.class);
    target.mTvRechargeIncome = Utils.findRequiredViewAsType(source, R.id.tv_recharge_income, "field 'mTvRechargeIncome'", TextView.class);
    target.mTvFetchIncome = Utils.findRequiredViewAsType(source, R.id.tv_fetch_income, "field 'mTvFetchIncome'", TextView.class);
    target.mTvYearMonth = Utils.findRequiredViewAsType(source, R.id.tv_yearMonth, "field 'mTvYearMonth'", TextView.class);
    target.mLlIncomeYearHead = Utils.findRequiredViewAsType(source, R.id.ll_income_year_head, "field 'mLlIncomeYearHead'", LinearLayout.class);
    target.mRvIncomeYear = Utils.findRequiredViewAsType(source, R.id.rv_incomeYear, "field 'mRvIncomeYear'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomeYearActivity target = this.target;
    // The target is copied to a local before the field is cleared, so its fields can still be
    // nulled below while a second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvTitle = null;
    target.mLlPrevYear = null;
    target.mTvYear = null;
    target.mTvNextYear = null;
    target.mLlNextYear = null;
    target.mLcIncome = null;
    target.mTvTotalIncome = null;
    target.mTvRechargeIncome = null;
    target.mTvFetchIncome = null;
    target.mTvYearMonth = null;
    target.mLlIncomeYearHead = null;
    target.mRvIncomeYear = null;

    // The anonymous listeners hold target, so removing them ends the rows' hold on the activity.
    view2131690126.setOnClickListener(null);
    view2131690126 = null;
    view2131690128.setOnClickListener(null);
    view2131690128 = null;

    super.unbind();
  }
}
