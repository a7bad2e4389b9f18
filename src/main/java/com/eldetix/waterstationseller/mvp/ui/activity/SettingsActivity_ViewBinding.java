/*
 * Binds the four rows of SettingsActivity (personal info, change password, evaluate, log out) on
 * top of the title bar bound by RRSBackActivity_ViewBinding. All four clicks go to onClick(View),
 * which must tell them apart by id. Every view here is clickable, so each one is both stored on
 * the activity and kept locally for listener removal. unbind() clears the activity's fields,
 * detaches the listeners and then hands over to the superclass.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import common.RRSBackActivity_ViewBinding;

/**
 * Butter Knife binding for SettingsActivity.
 */
public class SettingsActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  /**
   * Nulled by unbind(); a later call finds null and throws.
   */
  private SettingsActivity target;

  private View viewrlpersonalInfo;

  private View viewrlchangepwd;

  private View viewrlevaluate;

  private View viewtvlogout;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // setContentView must have run already, because lookups start at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    // The superclass binds its views first, on the same source view.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException if rl_personalInfo is absent, so the layout must keep every id
    // used here.
    view = Utils.findRequiredView(source, R.id.rl_personalInfo, "field 'mRlPersonalInfo' and method 'onClick'");
    target.mRlPersonalInfo = Utils.castView(view, R.id.rl_personalInfo, "field 'mRlPersonalInfo'", RelativeLayout.class);
    viewrlpersonalInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_pwd, "field 'mRlChangePwd' and method 'onClick'");
    target.mRlChangePwd = Utils.castView(view, R.id.rl_change_pwd, "field 'mRlChangePwd'", RelativeLayout.class);
    viewrlchangepwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_evaluate, "field 'mRlEvaluate' and method 'onClick'");
    target.mRlEvaluate = Utils.castView(view, R.id.rl_evaluate, "field 'mRlEvaluate'", RelativeLayout.class);
    viewrlevaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'mTvLogout' and method 'onClick'");
    target.mTvLogout = Utils.castView(view, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    viewtvlogout = view;
    // The log-out row is debounced like the others, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlPersonalInfo = null;
    target.mRlChangePwd = null;
    target.mRlEvaluate = null;
    target.mTvLogout = null;

    // Each listener holds the activity; removing them releases it from the views.
    viewrlpersonalInfo.setOnClickListener(null);
    viewrlpersonalInfo = null;
    viewrlchangepwd.setOnClickListener(null);
    viewrlchangepwd = null;
    viewrlevaluate.setOnClickListener(null);
    viewrlevaluate = null;
    viewtvlogout.setOnClickListener(null);
    viewtvlogout = null;

    // Called last, so this subclass's state is gone before the title bar is released.
    super.unbind();
  }
}
