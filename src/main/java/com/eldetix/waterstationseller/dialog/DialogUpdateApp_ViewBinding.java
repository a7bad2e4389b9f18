/*
 * Butter Knife binder for DialogUpdateApp that only looks up four views and stores them on the
 * target; no click listeners are set here, so the dialog wires its own buttons. unbind() nulls the
 * same four fields and refuses a second call.
 */
package com.eldetix.waterstationseller.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Butter Knife binding for DialogUpdateApp.
 */
public class DialogUpdateApp_ViewBinding implements Unbinder {
  private DialogUpdateApp target;

  @UiThread
  public DialogUpdateApp_ViewBinding(final DialogUpdateApp target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws at bind time, naming
    // the field.
    target.iivCancel = Utils.findRequiredViewAsType(source, R.id.iiv_cancel, "field 'iivCancel'", IconicsImageView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_updateContent, "field 'mTvUpdateContent'", TextView.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submitUpdate, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogUpdateApp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iivCancel = null;
    target.mTvVersion = null;
    target.mTvUpdateContent = null;
    target.btn_submit = null;
  }
}
