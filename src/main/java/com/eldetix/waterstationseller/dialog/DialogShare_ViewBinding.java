/*
 * Butter Knife binder for DialogShare that finds four clickable views, assigns them to the
 * target's fields and sends every click to target.onClick, which has to branch on the clicked
 * view. Each view is also kept in a private field so unbind() can clear both the target's fields
 * and the listeners; unbind() works once.
 */
package com.eldetix.waterstationseller.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

/**
 * Butter Knife binding for DialogShare.
 */
public class DialogShare_ViewBinding implements Unbinder {
  private DialogShare target;

  private View viewllshareWx;

  private View viewllsharePyq;

  private View viewllshareQq;

  private View viewtvshareCancel;

  @UiThread
  public DialogShare_ViewBinding(DialogShare target) {
    // This form binds against the window's decor view, so it only finds the views once the
    // dialog's content view has been set; before that the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogShare_ViewBinding(final DialogShare target, View source) {
    this.target = target;

    View view;
    // Each view is fetched as a plain View and cast separately because the same View is needed for
    // the listener and for unbind().
    view = Utils.findRequiredView(source, R.id.ll_shareWx, "field 'mLlShareWx' and method 'onClick'");
    target.mLlShareWx = Utils.castView(view, R.id.ll_shareWx, "field 'mLlShareWx'", LinearLayout.class);
    viewllshareWx = view;
    // The debounced listener ignores a repeat tap that lands before the main thread finishes the
    // current click, so one tap starts one share action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sharePyq, "field 'mLlSharePyq' and method 'onClick'");
    target.mLlSharePyq = Utils.castView(view, R.id.ll_sharePyq, "field 'mLlSharePyq'", LinearLayout.class);
    viewllsharePyq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shareQq, "field 'mLlShareQq' and method 'onClick'");
    target.mLlShareQq = Utils.castView(view, R.id.ll_shareQq, "field 'mLlShareQq'", LinearLayout.class);
    viewllshareQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareCancel, "field 'mTvShareCancel' and method 'onClick'");
    target.mTvShareCancel = Utils.castView(view, R.id.tv_shareCancel, "field 'mTvShareCancel'", TextView.class);
    viewtvshareCancel = view;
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
    DialogShare target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlShareWx = null;
    target.mLlSharePyq = null;
    target.mLlShareQq = null;
    target.mTvShareCancel = null;

    // Clearing the listeners drops the last references the anonymous listeners hold to the dialog.
    viewllshareWx.setOnClickListener(null);
    viewllshareWx = null;
    viewllsharePyq.setOnClickListener(null);
    viewllsharePyq = null;
    viewllshareQq.setOnClickListener(null);
    viewllshareQq = null;
    viewtvshareCancel.setOnClickListener(null);
    viewtvshareCancel = null;
  }
}
