/*
 * Binds MaintainWaitConfirmFragment's views from source to its fields and routes clicks on the
 * reminder and confirm views to the fragment's onClick. The constructor must run before the
 * fragment touches these fields. Any id that is missing or has the wrong view type makes the
 * constructor throw. unbind later nulls the fields and removes both listeners, and it may run only
 * once per binding.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

/**
 * Butter Knife binding for MaintainWaitConfirmFragment.
 */
public class MaintainWaitConfirmFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; null afterwards marks the binding as cleared.
   */
  private MaintainWaitConfirmFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the reminder view.
   */
  private View viewtvreminder;

  /**
   * Kept only so unbind can remove the click listener set on the confirm view.
   */
  private View viewtvconfirm;

  @UiThread
  public MaintainWaitConfirmFragment_ViewBinding(final MaintainWaitConfirmFragment target, View source) {
    this.target = target;

    // Shared by the two views that need both a field and a listener: each is found once, cast into
    // its field, then given the listener.
    View view;
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvFault = Utils.findRequiredViewAsType(source, R.id.tv_fault, "field 'tvFault'", TextView.class);
    target.tvVisitDate = Utils.findRequiredViewAsType(source, R.id.tv_visit_date, "field 'tvVisitDate'", TextView.class);
    target.llCompleteDate = Utils.findRequiredViewAsType(source, R.id.ll_complete_date, "field 'llCompleteDate'", LinearLayout.class);
    target.tvCompleteDate = Utils.findRequiredViewAsType(source, R.id.tv_complete_date, "field 'tvCompleteDate'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // findRequiredView throws if the id is missing; the description names both the field and the
    // method so the error says what needs the view.
    view = Utils.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder' and method 'onClick'");
    target.tvReminder = Utils.castView(view, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    viewtvreminder = view;
    // DebouncingOnClickListener drops repeated clicks in quick succession before passing the view
    // on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick and pass the clicked view, so a single handler
        // serves reminder and confirm.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewtvconfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHasData = Utils.findRequiredViewAsType(source, R.id.ll_has_data, "field 'llHasData'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainWaitConfirmFragment target = this.target;
    // A second unbind throws here instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.tvOrderNumber = null;
    target.tvStatus = null;
    target.tvDate = null;
    target.ivHead = null;
    target.tvFault = null;
    target.tvVisitDate = null;
    target.llCompleteDate = null;
    target.tvCompleteDate = null;
    target.tv1 = null;
    target.tvReminder = null;
    target.tvConfirm = null;
    target.llHasData = null;
    target.imageView = null;
    target.textView2 = null;
    target.llNoData = null;

    // The anonymous listeners capture target, so removing them drops the views' references to the
    // fragment.
    viewtvreminder.setOnClickListener(null);
    viewtvreminder = null;
    viewtvconfirm.setOnClickListener(null);
    viewtvconfirm = null;
  }
}
