/*
 * Binds UpdatePasswordActivity's two password inputs, its submit text view and two icon views, and
 * sends clicks on both icons to the activity's onClick. The base binding binds the inherited views
 * first, and unbind clears this class's fields and listeners before passing teardown on to the
 * base.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import common.RRSBackNormalActivity_ViewBinding;

/**
 * Butter Knife binding for UpdatePasswordActivity.
 */
public class UpdatePasswordActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  private UpdatePasswordActivity target;

  private View viewiftvpasswordOld;

  private View viewiftvpasswordNew;

  @UiThread
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    // Searches from the window's decor view, so ids anywhere in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    // The base binding runs first, so the views the activity inherits are bound before its own.
    super(target, source);

    this.target = target;

    View view;
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", EditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // Both icon views share the activity's single onClick, which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.iftv_passwordOld, "field 'mIftvPasswordOld' and method 'onClick'");
    target.mIftvPasswordOld = Utils.castView(view, R.id.iftv_passwordOld, "field 'mIftvPasswordOld'", IconFontTextView.class);
    viewiftvpasswordOld = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iftv_passwordNew, "field 'mIftvPasswordNew' and method 'onClick'");
    target.mIftvPasswordNew = Utils.castView(view, R.id.iftv_passwordNew, "field 'mIftvPasswordNew'", IconFontTextView.class);
    viewiftvpasswordNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is nulled before any field is cleared. super.unbind
    // runs last, so the base's own bindings stay in place until this class has released its views
    // and listeners.
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtOldPwd = null;
    target.mEtNewPwd = null;
    target.mTvSubmit = null;
    target.mIftvPasswordOld = null;
    target.mIftvPasswordNew = null;

    viewiftvpasswordOld.setOnClickListener(null);
    viewiftvpasswordOld = null;
    viewiftvpasswordNew.setOnClickListener(null);
    viewiftvpasswordNew = null;

    super.unbind();
  }
}
