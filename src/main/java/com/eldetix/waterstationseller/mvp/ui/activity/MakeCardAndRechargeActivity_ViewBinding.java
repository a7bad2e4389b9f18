/*
 * Binds the make-card and recharge screen. The back button, the scan row, the llWxPay, llAliPay
 * and llWalletPay rows and the pay button get debounced listeners that call the activity's
 * onClick. The card-number row, amount grid, amount labels, make-card section, username field,
 * phone row and wallet-balance label are only stored. The custom widgets are type-checked on
 * lookup, so the layout must declare those exact types or subclasses. unbind clears all eighteen
 * fields and detaches the six listeners.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.app.view.MyGridView;
import com.eldetix.waterstationseller.app.view.PhoneLinearLayout;
import com.eldetix.waterstationseller.app.view.WaterCardLinearLayout;

/**
 * Butter Knife binding for MakeCardAndRechargeActivity.
 */
public class MakeCardAndRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null value means the bindings were already released.
   */
  private MakeCardAndRechargeActivity target;

  /**
   * The six view fields below mirror the six clickable views, so unbind can detach listeners after
   * the activity's fields are nulled.
   */
  private View viewtvback;

  private View viewllscan;

  private View viewllwxpay;

  private View viewllalipay;

  private View viewllwalletpay;

  private View viewbtnpay;

  @UiThread
  public MakeCardAndRechargeActivity_ViewBinding(MakeCardAndRechargeActivity target) {
    // Searches the decor view, so the activity must have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeCardAndRechargeActivity_ViewBinding(final MakeCardAndRechargeActivity target, View source) {
    this.target = target;

    View view;
    // A missing tv_back throws IllegalStateException naming tvBack and onClick, which stops the
    // screen from opening with an unbound back button.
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
    // If ll_card_number is inflated as a plain LinearLayout rather than WaterCardLinearLayout,
    // this throws IllegalStateException naming 'llCardNumber'.
    target.llCardNumber = Utils.findRequiredViewAsType(source, R.id.ll_card_number, "field 'llCardNumber'", WaterCardLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_scan, "field 'llScan' and method 'onClick'");
    target.llScan = Utils.castView(view, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    viewllscan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gvMoney, tvMoneyPlaceholder and tvMoney get no listeners from this binding, so any item
    // handling on the grid is not set up here.
    target.gvMoney = Utils.findRequiredViewAsType(source, R.id.gv_money, "field 'gvMoney'", MyGridView.class);
    target.tvMoneyPlaceholder = Utils.findRequiredViewAsType(source, R.id.tv_money_placeholder, "field 'tvMoneyPlaceholder'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Each payment row forwards to the same onClick as the back and pay buttons, so onClick
    // receives the row and must tell ll_wx_pay, ll_ali_pay and ll_wallet_pay apart by id; the itv
    // icons inside are bound without listeners.
    view = Utils.findRequiredView(source, R.id.ll_wx_pay, "field 'llWxPay' and method 'onClick'");
    target.llWxPay = Utils.castView(view, R.id.ll_wx_pay, "field 'llWxPay'", LinearLayout.class);
    viewllwxpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itvWxPay = Utils.findRequiredViewAsType(source, R.id.itv_wx_pay, "field 'itvWxPay'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ali_pay, "field 'llAliPay' and method 'onClick'");
    target.llAliPay = Utils.castView(view, R.id.ll_ali_pay, "field 'llAliPay'", LinearLayout.class);
    viewllalipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itvAliPay = Utils.findRequiredViewAsType(source, R.id.itv_ali_pay, "field 'itvAliPay'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wallet_pay, "field 'llWalletPay' and method 'onClick'");
    target.llWalletPay = Utils.castView(view, R.id.ll_wallet_pay, "field 'llWalletPay'", LinearLayout.class);
    viewllwalletpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itvWalletPay = Utils.findRequiredViewAsType(source, R.id.itv_wallet_pay, "field 'itvWalletPay'", IconFontTextView.class);
    // All six listeners share the library's single debounce flag, so a tap on a payment row and a
    // tap on pay in the same main-thread frame deliver only the first.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewbtnpay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The make-card section and its username and phone fields are bound unconditionally, so they
    // must be present in the layout in every mode the screen is opened with.
    target.llForMakeCard = Utils.findRequiredViewAsType(source, R.id.ll_for_make_card, "field 'llForMakeCard'", LinearLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.llPhoneNumber = Utils.findRequiredViewAsType(source, R.id.ll_phone_number, "field 'llPhoneNumber'", PhoneLinearLayout.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MakeCardAndRechargeActivity target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.llCardNumber = null;
    target.llScan = null;
    target.gvMoney = null;
    target.tvMoneyPlaceholder = null;
    target.tvMoney = null;
    target.llWxPay = null;
    target.itvWxPay = null;
    target.llAliPay = null;
    target.itvAliPay = null;
    target.llWalletPay = null;
    target.itvWalletPay = null;
    target.btnPay = null;
    target.llForMakeCard = null;
    target.etUsername = null;
    target.llPhoneNumber = null;
    target.tvWalletBalance = null;

    // Detaching each listener releases the activity reference the anonymous listener captured; the
    // private copy is then nulled too.
    viewtvback.setOnClickListener(null);
    viewtvback = null;
    viewllscan.setOnClickListener(null);
    viewllscan = null;
    viewllwxpay.setOnClickListener(null);
    viewllwxpay = null;
    viewllalipay.setOnClickListener(null);
    viewllalipay = null;
    viewllwalletpay.setOnClickListener(null);
    viewllwalletpay = null;
    viewbtnpay.setOnClickListener(null);
    viewbtnpay = null;
  }
}
