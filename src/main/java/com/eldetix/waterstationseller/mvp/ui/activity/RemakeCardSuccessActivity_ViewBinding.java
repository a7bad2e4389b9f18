/*
 * Binds the activation prompt TextView of the card-remake success screen after the parent binding
 * runs. On unbind it nulls that field, then hands off to the parent.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackNormalActivity_ViewBinding;

public class RemakeCardSuccessActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  private RemakeCardSuccessActivity target;

  @UiThread
  public RemakeCardSuccessActivity_ViewBinding(RemakeCardSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemakeCardSuccessActivity_ViewBinding(RemakeCardSuccessActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks a view with this id or the view is not a TextView, so a layout
    // change that drops it fails when binding instead of when the field is first used.
    target.tvPromptActivation = Utils.findRequiredViewAsType(source, R.id.tv_promptActivation, "field 'tvPromptActivation'", TextView.class);
  }

  @Override
  public void unbind() {
    RemakeCardSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromptActivation = null;

    super.unbind();
  }
}
