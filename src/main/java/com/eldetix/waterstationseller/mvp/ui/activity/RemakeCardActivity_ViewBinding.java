/*
 * Attaches RemakeCardActivity's phone, verification-code, old-card, new-card, amount and
 * payment-channel views to its fields. Clicks from six of these views go to the activity's single
 * onClick(View), which tells them apart by view id. The superclass binding runs first on the same
 * root. unbind() reverses the work in the opposite order: it clears the activity's fields, then
 * detaches and drops the six listeners, and only then lets the superclass clear its own bindings.
 * Every lookup here is required, so construction must happen after the layout is in place.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

import common.RRSBackActivity_ViewBinding;

/**
 * Binds RemakeCardActivity's form on top of the title bar bound by the superclass binding; the
 * code, query, scan, pay-channel and submit views route their clicks to target.onClick.
 */
public class RemakeCardActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  /**
   * Held until unbind() and null afterwards; that null is how a second unbind() is detected.
   */
  private RemakeCardActivity target;

  /**
   * The six clickable views are kept apart from the activity's fields, so unbind() can still
   * remove their listeners after the activity's references have been nulled.
   */
  private View viewBtnGetCode;

  private View viewBtnQuery;

  private View viewIftvScan;

  private View viewLlWxPay;

  private View viewLlAliPay;

  private View viewTvSubmit;

  @UiThread
  public RemakeCardActivity_ViewBinding(RemakeCardActivity target) {
    // The search root is the window's decor view, so this only works once setContentView has run;
    // before that, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemakeCardActivity_ViewBinding(final RemakeCardActivity target, View source) {
    // The title-bar views bound by RRSBackActivity_ViewBinding come from the same source view and
    // are set before any field below.
    super(target, source);

    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // missing from the layout or the view has another type. A layout edit that drops any of these
    // ids therefore fails at bind time instead of leaving a null.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    // A clickable view is first found as a plain View and cast separately; the uncast view is the
    // one that gets the listener and is remembered for unbind().
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onClick'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    viewBtnGetCode = view;
    // DebouncingOnClickListener ignores further debounced clicks, on this or any other bound view,
    // until the main thread re-enables them after the current click. A double tap on the code
    // button therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'mBtnQuery' and method 'onClick'");
    target.mBtnQuery = Utils.castView(view, R.id.btn_query, "field 'mBtnQuery'", Button.class);
    viewBtnQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlOldCard = Utils.findRequiredViewAsType(source, R.id.ll_old_card, "field 'mLlOldCard'", LinearLayout.class);
    target.mRgOldCard = Utils.findRequiredViewAsType(source, R.id.rg_old_card, "field 'mRgOldCard'", RadioGroup.class);
    target.mEtNewCard = Utils.findRequiredViewAsType(source, R.id.et_new_card, "field 'mEtNewCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iftv_scan, "field 'mIftvScan' and method 'onClick'");
    target.mIftvScan = Utils.castView(view, R.id.iftv_scan, "field 'mIftvScan'", IconFontTextView.class);
    viewIftvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxPay, "field 'mLlWxPay' and method 'onClick'");
    target.mLlWxPay = Utils.castView(view, R.id.ll_wxPay, "field 'mLlWxPay'", LinearLayout.class);
    viewLlWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIftvWxPay = Utils.findRequiredViewAsType(source, R.id.iftv_wx_pay, "field 'mIftvWxPay'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'mLlAliPay' and method 'onClick'");
    target.mLlAliPay = Utils.castView(view, R.id.ll_aliPay, "field 'mLlAliPay'", LinearLayout.class);
    viewLlAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIftvAliPay = Utils.findRequiredViewAsType(source, R.id.iftv_aliPay, "field 'mIftvAliPay'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemakeCardActivity target = this.target;
    // A second call throws here, because the first call nulled target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared; the view objects themselves stay in the hierarchy.
    target.mEtPhone = null;
    target.mEtVerifyCode = null;
    target.mBtnGetCode = null;
    target.mBtnQuery = null;
    target.mLlOldCard = null;
    target.mRgOldCard = null;
    target.mEtNewCard = null;
    target.mIftvScan = null;
    target.mTvMoney = null;
    target.mLlWxPay = null;
    target.mIftvWxPay = null;
    target.mLlAliPay = null;
    target.mIftvAliPay = null;
    target.mTvSubmit = null;

    // Each anonymous listener captures the activity through the final constructor parameter, so
    // removing it stops the view from keeping a finished activity reachable.
    viewBtnGetCode.setOnClickListener(null);
    viewBtnGetCode = null;
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
    viewIftvScan.setOnClickListener(null);
    viewIftvScan = null;
    viewLlWxPay.setOnClickListener(null);
    viewLlWxPay = null;
    viewLlAliPay.setOnClickListener(null);
    viewLlAliPay = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    // Superclass cleanup runs last, mirroring the constructor, where the superclass bound first.
    super.unbind();
  }
}
