/*
 * Binds the views of a BindingBankActivity layout to that activity's fields and wires its click
 * handling. The constructor looks up each required view by id under a root view, casts it to the
 * field's type and assigns it to the target. Three clickable views (the bank row, the subbranch
 * row and the binding button) are also kept here, and each gets a listener that forwards to the
 * target's single onClick method. unbind reverses all of this and may run only once; a second call
 * throws.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.BankCardLinearLayout;

import common.RRSBackActivity_ViewBinding;

/**
 * Extends the base binding so that views declared in the base activity are bound by super before
 * this class binds its own views.
 */
public class BindingBankActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  /**
   * Becomes null in unbind, and that null is the signal that bindings are already cleared.
   */
  private BindingBankActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed; the other two view fields
   * serve the same purpose.
   */
  private View view2131689652;

  private View view2131689653;

  private View view2131689655;

  @UiThread
  public BindingBankActivity_ViewBinding(BindingBankActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity view
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingBankActivity_ViewBinding(final BindingBankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTvCardholder = Utils.findRequiredViewAsType(source, R.id.tv_cardholder, "field 'mTvCardholder'", TextView.class);
    target.mBcllCardNo = Utils.findRequiredViewAsType(source, R.id.bcll_cardNo, "field 'mBcllCardNo'", BankCardLinearLayout.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'mTvBank'", TextView.class);
    // The description string names both the field and the handler method, and it appears in the
    // error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_bank, "field 'mLlBank' and method 'onClick'");
    target.mLlBank = Utils.castView(view, R.id.ll_bank, "field 'mLlBank'", LinearLayout.class);
    view2131689652 = view;
    // A debouncing listener suppresses rapid repeated clicks. All three listeners call the same
    // target.onClick, which has to tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSubbranch = Utils.findRequiredViewAsType(source, R.id.tv_subbranch, "field 'mTvSubbranch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_subbranch, "field 'mLlSubbranch' and method 'onClick'");
    target.mLlSubbranch = Utils.castView(view, R.id.ll_subbranch, "field 'mLlSubbranch'", LinearLayout.class);
    view2131689653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_binding, "field 'mTvBinding' and method 'onClick'");
    target.mTvBinding = Utils.castView(view, R.id.tv_binding, "field 'mTvBinding'", TextView.class);
    view2131689655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mActivityBindingBankCardNative = Utils.findRequiredViewAsType(source, R.id.activity_binding_bank_card_native, "field 'mActivityBindingBankCardNative'", LinearLayout.class);
    target.mLlRegisterProgress = Utils.findRequiredViewAsType(source, R.id.ll_registerProgress, "field 'mLlRegisterProgress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindingBankActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCardholder = null;
    target.mBcllCardNo = null;
    target.mTvBank = null;
    target.mLlBank = null;
    target.mTvSubbranch = null;
    target.mLlSubbranch = null;
    target.mTvBinding = null;
    target.mActivityBindingBankCardNative = null;
    target.mLlRegisterProgress = null;

    // Removing the listener releases the anonymous class, which holds a reference to the target
    // activity.
    view2131689652.setOnClickListener(null);
    view2131689652 = null;
    view2131689653.setOnClickListener(null);
    view2131689653 = null;
    view2131689655.setOnClickListener(null);
    view2131689655 = null;

    // The base bindings are cleared last, after this class has released its own views.
    super.unbind();
  }
}
