/*
 * Assigns FilterManageActivity's back view, title, tab layout and pager, and wires the back view's
 * click to the activity's no-argument onClick. unbind nulls all four fields and detaches that one
 * listener. Every lookup is required, so the layout must contain each id when the constructor
 * runs.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Binds FilterManageActivity's title bar, tabs and pager; the back button routes its click to
 * target.onClick.
 */
public class FilterManageActivity_ViewBinding implements Unbinder {
  private FilterManageActivity target;

  /**
   * Kept only so unbind can remove the listener it was given.
   */
  private View viewTvBack;

  @UiThread
  public FilterManageActivity_ViewBinding(FilterManageActivity target) {
    // The window's decor view is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterManageActivity_ViewBinding(final FilterManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is dropped.
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tlFilter = Utils.findRequiredViewAsType(source, R.id.tl_filter, "field 'tlFilter'", TabLayout.class);
    target.vpFilter = Utils.findRequiredViewAsType(source, R.id.vp_filter, "field 'vpFilter'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterManageActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tlFilter = null;
    target.vpFilter = null;

    // Detaching releases the activity held by the anonymous listener.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
