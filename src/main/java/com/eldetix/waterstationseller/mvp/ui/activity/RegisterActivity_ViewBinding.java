/*
 * Looks up the five form views of RegisterActivity once the superclass has bound its own views.
 * The two buttons are also kept in this object, so unbind can detach their listeners before it
 * delegates to the superclass's unbind. Binding and unbinding each happen once.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackActivity_ViewBinding;

/**
 * Binds RegisterActivity's form on top of the title bar bound by the superclass binding; the
 * code and register buttons route their clicks to target.onClick.
 */
public class RegisterActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  private RegisterActivity target;

  /**
   * The two button fields are read only by unbind, after the activity's fields have been cleared.
   */
  private View viewBtnGetCode;

  private View viewBtnRegister;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // Binding starts with the superclass, so the inherited views are in place before the form
    // fields are set.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another class, naming the field.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onClick'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    viewBtnGetCode = view;
    // The debouncing listener drops a repeat tap that comes before the previous one has been
    // dispatched. This keeps one burst of taps from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onClick'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtVerifyCode = null;
    target.mBtnGetCode = null;
    target.mEtPassword = null;
    target.mBtnRegister = null;

    // The listeners are removed through the references kept here, because target.mBtnGetCode and
    // target.mBtnRegister are already null.
    viewBtnGetCode.setOnClickListener(null);
    viewBtnGetCode = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;

    // The superclass cleanup runs last, after this class's own fields are gone.
    super.unbind();
  }
}
