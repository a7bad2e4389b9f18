/*
 * Binds ShareFriendsActivity's share image and its three share rows over the title bar from
 * RRSBackActivity_ViewBinding. Clicks on the rows, but not on the image, go to onClick(View).
 * unbind() nulls the four activity fields, detaches the three row listeners, then lets the
 * superclass clean up.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import common.RRSBackActivity_ViewBinding;

/**
 * Butter Knife binding for ShareFriendsActivity.
 */
public class ShareFriendsActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  /**
   * Set in the constructor and nulled once by unbind(), which throws if it is already null.
   */
  private ShareFriendsActivity target;

  private View viewllwxShare;

  private View viewllfriendsShare;

  private View viewllqqShare;

  @UiThread
  public ShareFriendsActivity_ViewBinding(ShareFriendsActivity target) {
    // Lookups start from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareFriendsActivity_ViewBinding(final ShareFriendsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The image is bound only as a field; it gets no click listener.
    target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxShare, "field 'mLlWxShare' and method 'onClick'");
    target.mLlWxShare = Utils.castView(view, R.id.ll_wxShare, "field 'mLlWxShare'", LinearLayout.class);
    viewllwxShare = view;
    // Debounced: after a tap on any of these rows, further debounced clicks are dropped until the
    // main thread re-enables them, so rapid taps deliver one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_friendsShare, "field 'mLlFriendsShare' and method 'onClick'");
    target.mLlFriendsShare = Utils.castView(view, R.id.ll_friendsShare, "field 'mLlFriendsShare'", LinearLayout.class);
    viewllfriendsShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qqShare, "field 'mLlQqShare' and method 'onClick'");
    target.mLlQqShare = Utils.castView(view, R.id.ll_qqShare, "field 'mLlQqShare'", LinearLayout.class);
    viewllqqShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvShare = null;
    target.mLlWxShare = null;
    target.mLlFriendsShare = null;
    target.mLlQqShare = null;

    // Removing each listener drops the activity reference it captured.
    viewllwxShare.setOnClickListener(null);
    viewllwxShare = null;
    viewllfriendsShare.setOnClickListener(null);
    viewllfriendsShare = null;
    viewllqqShare.setOnClickListener(null);
    viewllqqShare = null;

    super.unbind();
  }
}
