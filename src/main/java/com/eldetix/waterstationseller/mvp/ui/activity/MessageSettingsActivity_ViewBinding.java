/*
 * Connects MessageSettingsActivity's fields to views found in a source view and sends taps on the
 * read and delete rows to onViewClicked. Both rows share one handler, which tells them apart by
 * view id. The row views are kept in fields so that unbind can detach their listeners after
 * clearing the activity's fields. unbind may run only once.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.suke.widget.SwitchButton;

public class MessageSettingsActivity_ViewBinding implements Unbinder {
  private MessageSettingsActivity target;

  private View mLlReadView;
  private View mLlDeleteView;

  @UiThread
  public MessageSettingsActivity_ViewBinding(MessageSettingsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageSettingsActivity_ViewBinding(final MessageSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or if the view has another
    // type, so the layout and the field types must stay in step.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The same view is stored both in the activity field and in mLlReadView, so its listener can
    // still be removed after the activity field is cleared.
    view = Utils.findRequiredView(source, R.id.ll_read, "field 'mLlRead' and method 'onViewClicked'");
    target.mLlRead = Utils.castView(view, R.id.ll_read, "field 'mLlRead'", LinearLayout.class);
    mLlReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete' and method 'onViewClicked'");
    target.mLlDelete = Utils.castView(view, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    mLlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSbRead = Utils.findRequiredViewAsType(source, R.id.sb_read, "field 'mSbRead'", SwitchButton.class);
    target.mSbDelete = Utils.findRequiredViewAsType(source, R.id.sb_delete, "field 'mSbDelete'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageSettingsActivity target = this.target;
    // target is nulled first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvTitle = null;
    target.mLlRead = null;
    target.mLlDelete = null;
    target.mSbRead = null;
    target.mSbDelete = null;

    mLlReadView.setOnClickListener(null);
    mLlReadView = null;
    mLlDeleteView.setOnClickListener(null);
    mLlDeleteView = null;
  }
}
