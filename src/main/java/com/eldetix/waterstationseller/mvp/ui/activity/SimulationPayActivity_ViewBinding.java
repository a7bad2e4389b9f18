/*
 * Connects the payment screen's views to a SimulationPayActivity. The constructor looks up each
 * view by ID, casts it into the activity's field, and attaches click listeners to four of those
 * views, all routed to the activity's single onClick. The four clickable views are also kept here
 * so that unbind can detach their listeners, clear the fields and then let the base class release
 * its own bindings.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

import common.RRSBackActivity_ViewBinding;

public class SimulationPayActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private SimulationPayActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View view2131689890;

  private View view2131689891;

  private View view2131689893;

  private View view2131689812;

  @UiThread
  public SimulationPayActivity_ViewBinding(SimulationPayActivity target) {
    // Uses the window's decor view as the root, so every ID is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulationPayActivity_ViewBinding(final SimulationPayActivity target, View source) {
    // The base binding runs first, so the inherited views are bound before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the source or the view has another
    // type, and it names the field in the message.
    target.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTvCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_code, "field 'mLlCode' and method 'onClick'");
    target.mLlCode = Utils.castView(view, R.id.ll_code, "field 'mLlCode'", LinearLayout.class);
    view2131689890 = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a fast double tap reaches onClick once; the view passed on lets onClick tell the
    // four sources apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIftvWxPay = Utils.findRequiredViewAsType(source, R.id.iftv_wx_pay, "field 'mIftvWxPay'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxPay, "field 'mLlWxPay' and method 'onClick'");
    target.mLlWxPay = Utils.castView(view, R.id.ll_wxPay, "field 'mLlWxPay'", LinearLayout.class);
    view2131689891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mIftvAliPay = Utils.findRequiredViewAsType(source, R.id.iftv_aliPay, "field 'mIftvAliPay'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "field 'mLlAliPay' and method 'onClick'");
    target.mLlAliPay = Utils.castView(view, R.id.ll_aliPay, "field 'mLlAliPay'", LinearLayout.class);
    view2131689893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onClick'");
    target.mTvPay = Utils.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    view2131689812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCbContract = Utils.findRequiredViewAsType(source, R.id.cb_contract, "field 'mCbContract'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SimulationPayActivity target = this.target;
    // A second unbind fails here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCardNumber = null;
    target.mLlCode = null;
    target.mIftvWxPay = null;
    target.mLlWxPay = null;
    target.mTextView = null;
    target.mIftvAliPay = null;
    target.mLlAliPay = null;
    target.mTvMoney = null;
    target.mTvPay = null;
    target.mCbContract = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    view2131689890.setOnClickListener(null);
    view2131689890 = null;
    view2131689891.setOnClickListener(null);
    view2131689891 = null;
    view2131689893.setOnClickListener(null);
    view2131689893 = null;
    view2131689812.setOnClickListener(null);
    view2131689812 = null;

    // Called last, so the base class clears its bindings after this class has cleared its own.
    super.unbind();
  }
}
