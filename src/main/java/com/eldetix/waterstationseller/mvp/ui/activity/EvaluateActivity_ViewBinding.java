/*
 * Adds EvaluateActivity's comment input and comment text view to what the superclass binding sets
 * up, and clears them before passing unbind on to the superclass. None of these views is
 * clickable, so no views are kept for listener removal.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import common.RRSBackNormalActivity_ViewBinding;

/**
 * Butter Knife binding for EvaluateActivity.
 */
public class EvaluateActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  private EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    // Base views must be bound first; this constructor only adds two more.
    super(target, source);

    this.target = target;

    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtComment = null;
    target.mTvComment = null;

    // Runs after this class's fields are cleared, so the base binding releases its own views last.
    super.unbind();
  }
}
