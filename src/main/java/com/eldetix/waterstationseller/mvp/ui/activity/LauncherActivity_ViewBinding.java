/*
 * Binds LauncherActivity's image and its btn_leapfrog button from a given root and sends both
 * clicks to the one onViewClicked handler through debounced listeners. It has no parent binding;
 * unbind nulls both fields and detaches both listeners.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

/**
 * Butter Knife binding for LauncherActivity.
 */
public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  private View viewivlauncher;

  private View viewbtnleapfrog;

  @UiThread
  public LauncherActivity_ViewBinding(LauncherActivity target) {
    // Defaults the root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LauncherActivity_ViewBinding(final LauncherActivity target, View source) {
    this.target = target;

    View view;
    // Throws if iv_launcher is missing or is not an AppCompatImageView; the image also acts as a
    // click target.
    view = Utils.findRequiredView(source, R.id.iv_launcher, "field 'mIvLauncher' and method 'onViewClicked'");
    target.mIvLauncher = Utils.castView(view, R.id.iv_launcher, "field 'mIvLauncher'", AppCompatImageView.class);
    viewivlauncher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_leapfrog, "field 'mBtnLeapfrog' and method 'onViewClicked'");
    target.mBtnLeapfrog = Utils.castView(view, R.id.btn_leapfrog, "field 'mBtnLeapfrog'", Button.class);
    viewbtnleapfrog = view;
    // Uses the same handler as the image, so onViewClicked gets the clicked view to branch on.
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
    LauncherActivity target = this.target;
    // Fails if called after the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLauncher = null;
    target.mBtnLeapfrog = null;

    viewivlauncher.setOnClickListener(null);
    viewivlauncher = null;
    viewbtnleapfrog.setOnClickListener(null);
    viewbtnleapfrog = null;
  }
}
