/*
 * Looks up the login screen's views in a source view, writes them into LoginActivity's fields, and
 * attaches debounced click listeners that all forward to the activity's single onClick, so that
 * handler must tell the six clickable views apart by id. The binding keeps its own reference to
 * each clickable view so unbind can detach the listeners later. Construct it on the UI thread
 * after the layout is inflated; unbind may run once, and a second call throws
 * IllegalStateException.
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

/**
 * Binds LoginActivity's views by id; the back button, the password eye, login, register,
 * forget-password and WeChat rows route their clicks to target.onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null first; that is how a repeated
   * unbind is detected.
   */
  private LoginActivity target;

  /**
   * Private copy kept because unbind nulls target.mTvBack before detaching listeners, so only this
   * reference can still reach the view.
   */
  private View viewTvBack;

  private View viewIftvPassword;

  private View viewBtnLogin;

  private View viewTvRegister;

  private View viewTvForgetPassword;

  private View viewLlWxLogin;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the content view must already be set;
    // otherwise every required lookup below throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException quoting this description when tv_back is
    // absent, so a layout missing it fails here with the field and method named instead of later
    // with a NullPointerException.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    viewTvBack = view;
    // Every DebouncingOnClickListener shares one enabled flag that is reset by a post to the main
    // thread, so a double tap reaches onClick once. The anonymous listener captures target, which
    // keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iftv_password, "field 'mIftvPassword' and method 'onClick'");
    target.mIftvPassword = Utils.castView(view, R.id.iftv_password, "field 'mIftvPassword'", IconFontTextView.class);
    viewIftvPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'mTvForgetPassword' and method 'onClick'");
    target.mTvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'mTvForgetPassword'", TextView.class);
    viewTvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "field 'mLlWxLogin' and method 'onClick'");
    target.mLlWxLogin = Utils.castView(view, R.id.ll_wx_login, "field 'mLlWxLogin'", LinearLayout.class);
    viewLlWxLogin = view;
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
    // The local copy lets the rest of the method clear the activity's fields after this.target is
    // nulled, while a second call sees null and throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvTitle = null;
    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mIftvPassword = null;
    target.mBtnLogin = null;
    target.mTvRegister = null;
    target.mTvForgetPassword = null;
    target.mLlWxLogin = null;

    // Removing the listener drops the anonymous listener and the activity it captured; nulling the
    // field afterwards releases the view itself.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewIftvPassword.setOnClickListener(null);
    viewIftvPassword = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
    viewLlWxLogin.setOnClickListener(null);
    viewLlWxLogin = null;
  }
}
