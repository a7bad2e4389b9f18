/*
 * Binds four views of PostingNoteActivity and sends clicks on the camera row and on the back text
 * to the activity's single onViewClicked method. That method must branch on the clicked view's id.
 * The two clickable views are also kept in this object so unbind can detach their listeners after
 * the activity's fields are nulled. unbind may run only once.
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
 * Butter Knife binding for PostingNoteActivity.
 */
public class PostingNoteActivity_ViewBinding implements Unbinder {
  private PostingNoteActivity target;

  /**
   * Held only for unbind, because the activity's own field is already null when the listener is
   * removed.
   */
  private View viewllcamera;

  private View viewtvback;

  @UiThread
  public PostingNoteActivity_ViewBinding(PostingNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostingNoteActivity_ViewBinding(final PostingNoteActivity target, View source) {
    this.target = target;

    View view;
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mIftvPhoto = Utils.findRequiredViewAsType(source, R.id.iftv_photo, "field 'mIftvPhoto'", IconFontTextView.class);
    // One findRequiredView call, followed by castView, serves both the field and the click source.
    // A missing id or a wrong type throws and names both uses in the message.
    view = Utils.findRequiredView(source, R.id.ll_camera, "field 'mLlCamera' and method 'onViewClicked'");
    target.mLlCamera = Utils.castView(view, R.id.ll_camera, "field 'mLlCamera'", LinearLayout.class);
    viewllcamera = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onViewClicked'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", TextView.class);
    viewtvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostingNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPhoto = null;
    target.mIftvPhoto = null;
    target.mLlCamera = null;
    target.mTvBack = null;

    // Clearing the listener removes the view's reference to the anonymous listener, which itself
    // holds the activity.
    viewllcamera.setOnClickListener(null);
    viewllcamera = null;
    viewtvback.setOnClickListener(null);
    viewtvback = null;
  }
}
