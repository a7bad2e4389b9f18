/*
 * Wires MessageAndTaskActivity's views to its fields and its back arrow to its onClick method. The
 * constructor looks up each required view in the source view and stores the back arrow, title, tab
 * strip, pager and settings text into the activity. unbind reverses this and may run only once.
 * The back view is also kept here so that its click listener can be removed during unbind.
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

public class MessageAndTaskActivity_ViewBinding implements Unbinder {
  private MessageAndTaskActivity target;

  private View tvBackView;

  @UiThread
  public MessageAndTaskActivity_ViewBinding(MessageAndTaskActivity target) {
    // With no explicit source, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageAndTaskActivity_ViewBinding(final MessageAndTaskActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout, and the cast throws if the
    // view has another type, so the layout and the field types must match.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    tvBackView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on back reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tlMsg = Utils.findRequiredViewAsType(source, R.id.tl_msg, "field 'tlMsg'", TabLayout.class);
    target.vpMsg = Utils.findRequiredViewAsType(source, R.id.vp_msg, "field 'vpMsg'", ViewPager.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'mTvSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageAndTaskActivity target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws here and
    // does nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tlMsg = null;
    target.vpMsg = null;
    target.mTvSetting = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
