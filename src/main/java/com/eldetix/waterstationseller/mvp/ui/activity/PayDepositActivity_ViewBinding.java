/*
 * Binds the deposit payment screen. The back button, the cbWeixin and cbZhifubao checkboxes, their
 * rows rlWeixin and rlZhifubao, and the pay label each get a debounced listener that calls
 * PayDepositActivity.onClick. The title, deposit text and amount labels are only stored. A
 * checkbox and its row both forward to the same handler, so onClick sees either id for one choice;
 * unbind nulls the nine fields, detaches the six listeners and refuses a second call.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for PayDepositActivity.
 */
public class PayDepositActivity_ViewBinding implements Unbinder {
  private PayDepositActivity target;

  private View viewtvback;

  private View viewcbweixin;

  private View viewrlweixin;

  private View viewcbzhifubao;

  private View viewrlzhifubao;

  private View viewtvpay;

  @UiThread
  public PayDepositActivity_ViewBinding(PayDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDepositActivity_ViewBinding(final PayDepositActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    viewtvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDepositText = Utils.findRequiredViewAsType(source, R.id.tv_deposit_text, "field 'tvDepositText'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // A CheckBox toggles its own checked state before click listeners run, so onClick reads the
    // already-toggled state.
    view = Utils.findRequiredView(source, R.id.cb_weixin, "field 'cbWeixin' and method 'onClick'");
    target.cbWeixin = Utils.castView(view, R.id.cb_weixin, "field 'cbWeixin'", CheckBox.class);
    viewcbweixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row has its own listener, so a tap on the row outside the checkbox still reaches onClick
    // with rl_weixin as the id; this binding does not toggle the checkbox for that tap.
    view = Utils.findRequiredView(source, R.id.rl_weixin, "field 'rlWeixin' and method 'onClick'");
    target.rlWeixin = Utils.castView(view, R.id.rl_weixin, "field 'rlWeixin'", RelativeLayout.class);
    viewrlweixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_zhifubao, "field 'cbZhifubao' and method 'onClick'");
    target.cbZhifubao = Utils.castView(view, R.id.cb_zhifubao, "field 'cbZhifubao'", CheckBox.class);
    viewcbzhifubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhifubao, "field 'rlZhifubao' and method 'onClick'");
    target.rlZhifubao = Utils.castView(view, R.id.rl_zhifubao, "field 'rlZhifubao'", RelativeLayout.class);
    viewrlzhifubao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast requires only TextView, so a Button declared for tv_pay in the layout also passes,
    // because Button extends TextView.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewtvpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then nulling target makes unbind single-use; a second call throws
    // IllegalStateException.
    PayDepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvDepositText = null;
    target.tvMoney = null;
    target.cbWeixin = null;
    target.rlWeixin = null;
    target.cbZhifubao = null;
    target.rlZhifubao = null;
    target.tvPay = null;

    // Each listener is removed before its reference is dropped, which releases the captured
    // activity.
    viewtvback.setOnClickListener(null);
    viewtvback = null;
    viewcbweixin.setOnClickListener(null);
    viewcbweixin = null;
    viewrlweixin.setOnClickListener(null);
    viewrlweixin = null;
    viewcbzhifubao.setOnClickListener(null);
    viewcbzhifubao = null;
    viewrlzhifubao.setOnClickListener(null);
    viewrlzhifubao = null;
    viewtvpay.setOnClickListener(null);
    viewtvpay = null;
  }
}
