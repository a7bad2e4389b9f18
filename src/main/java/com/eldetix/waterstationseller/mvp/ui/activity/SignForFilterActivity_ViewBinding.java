/*
 * Binds SignForFilterActivity's own title bar, status and express-delivery details, and photo
 * RecyclerView, with no superclass binding. Clicks on the back button and the express row go to
 * onClick(View). unbind() clears the nine activity fields, then the two listeners. Nothing beyond
 * these fields and listeners is released here, including the RecyclerView's adapter.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for SignForFilterActivity.
 */
public class SignForFilterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); the null check there rejects a second call.
   */
  private SignForFilterActivity target;

  private View viewtvback;

  private View viewllexpress;

  @UiThread
  public SignForFilterActivity_ViewBinding(SignForFilterActivity target) {
    // The content view must be set first, since the decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignForFilterActivity_ViewBinding(final SignForFilterActivity target, View source) {
    this.target = target;

    View view;
    // The back button is bound here because this class has no title-bar superclass binding.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    viewtvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // These detail views are required: any id missing from the layout throws IllegalStateException
    // at bind time.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvExpressInfo = Utils.findRequiredViewAsType(source, R.id.tv_express_info, "field 'tvExpressInfo'", TextView.class);
    target.tvExpressTime = Utils.findRequiredViewAsType(source, R.id.tv_express_time, "field 'tvExpressTime'", TextView.class);
    // Only the view reference is bound; no adapter or layout manager is set by this binding.
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_express, "field 'llExpress' and method 'onClick'");
    target.llExpress = Utils.castView(view, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    viewllexpress = view;
    // Debounced like the back button: a repeat debounced click waits until the main thread
    // re-enables clicks.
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
    SignForFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvCompany = null;
    target.tvOrderNumber = null;
    target.tvExpressInfo = null;
    target.tvExpressTime = null;
    target.mRvPhoto = null;
    target.llExpress = null;

    // Clearing the listeners frees the activity each one captured.
    viewtvback.setOnClickListener(null);
    viewtvback = null;
    viewllexpress.setOnClickListener(null);
    viewllexpress = null;
  }
}
