/*
 * Looks up the bind-phone screen's container, its phone and verification-code fields and its two
 * buttons, and stores them in the activity's fields. Both buttons send their clicks to the
 * activity's single onClick(View), which can tell them apart by the view passed in. The superclass
 * binding runs first in the constructor and last in unbind, so base views are bound before these
 * and cleared after them. unbind can succeed only once per binding.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import common.RRSBackActivity_ViewBinding;

/**
 * Butter Knife binding for BindingMobileActivity.
 */
public class BindingMobileActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  /**
   * Held only until unbind; a null value means the binding has already been cleared.
   */
  private BindingMobileActivity target;

  /**
   * Kept so unbind can detach this view's listener, which holds a reference to the activity.
   */
  private View viewbtngetcode;

  private View viewbtnbind;

  @UiThread
  public BindingMobileActivity_ViewBinding(BindingMobileActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingMobileActivity_ViewBinding(final BindingMobileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mActivityBindPhone = Utils.findRequiredViewAsType(source, R.id.activity_bind_phone, "field 'mActivityBindPhone'", LinearLayout.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    // findRequiredView throws if the id is missing, and its message names this field and method;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onClick'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    viewbtngetcode = view;
    // The debouncing listener drops a repeated click that arrives before the previous one is
    // processed, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onClick'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    viewbtnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindingMobileActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActivityBindPhone = null;
    target.mEtPhone = null;
    target.mEtVerifyCode = null;
    target.mBtnGetCode = null;
    target.mBtnBind = null;

    viewbtngetcode.setOnClickListener(null);
    viewbtngetcode = null;
    viewbtnbind.setOnClickListener(null);
    viewbtnbind = null;

    super.unbind();
  }
}
