/*
 * Looks up ImageActivity's back button, page counter, delete button and pager in a given root and
 * assigns them to its fields. The two buttons' clicks go through debounced listeners to onClick,
 * and unbind clears all of it. There is no parent binding, so this class implements Unbinder
 * directly.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Binds ImageActivity's bar and pager; the back and delete buttons route their clicks to
 * target.onClick.
 */
public class ImageActivity_ViewBinding implements Unbinder {
  private ImageActivity target;

  private View viewTvBack;

  private View viewTvDelete;

  @UiThread
  public ImageActivity_ViewBinding(ImageActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageActivity_ViewBinding(final ImageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with a description naming the field and method; the button is kept in
    // viewTvBack for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    viewTvBack = view;
    // Debounced: a second tap before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_pageNumber, "field 'mTvPageNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'mVpImage'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageActivity target = this.target;
    // Unbinding twice throws rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvPageNumber = null;
    target.mTvDelete = null;
    target.mVpImage = null;

    // Listeners are cleared through the kept views, since the target's fields were already nulled
    // above.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
