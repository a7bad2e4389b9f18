/*
 * Looks up eight required views under a root and stores them into a ViewApplyActivity's fields.
 * Taps on the back view go to the activity's no-argument onClick. The back view is also kept in a
 * field here, so unbind can detach its listener after nulling the activity's fields. An instance
 * lives from one construction to at most one unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for ViewApplyActivity.
 */
public class ViewApplyActivity_ViewBinding implements Unbinder {
  private ViewApplyActivity target;

  /**
   * Held apart from the target so the listener can still be removed in unbind after the target's
   * fields are nulled.
   */
  private View viewtvback;

  @UiThread
  public ViewApplyActivity_ViewBinding(ViewApplyActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewApplyActivity_ViewBinding(final ViewApplyActivity target, View source) {
    this.target = target;

    View view;
    // Throws at once if gv_pic is absent or is not a GridView.
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", GridView.class);
    // Found untyped first, so the same view is both cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    viewtvback = view;
    // The debouncing wrapper ignores further clicks until the main thread has handled the one just
    // accepted, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since this onClick takes no arguments.
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvOpinion = Utils.findRequiredViewAsType(source, R.id.tv_opinion, "field 'tvOpinion'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvConclusion = Utils.findRequiredViewAsType(source, R.id.tv_conclusion, "field 'tvConclusion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewApplyActivity target = this.target;
    // Refuses a second unbind rather than clearing a target that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvPic = null;
    target.tvBack = null;
    target.tvTitle = null;
    target.ivResult = null;
    target.tvResult = null;
    target.tvReason = null;
    target.tvOpinion = null;
    target.tvDate = null;
    target.tvConclusion = null;

    // Detaching the listener drops the view's reference to the activity, which would otherwise
    // keep the activity reachable.
    viewtvback.setOnClickListener(null);
    viewtvback = null;
  }
}
