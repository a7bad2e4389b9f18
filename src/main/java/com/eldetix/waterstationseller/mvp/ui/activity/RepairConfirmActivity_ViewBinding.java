/*
 * Binds every view field of the repair confirmation screen and routes clicks on the back and
 * submit views to the activity's onClick. It keeps its own references to those two clickable views
 * so unbind can detach their listeners after nulling the activity fields. Unbind may run only
 * once.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

public class RepairConfirmActivity_ViewBinding implements Unbinder {
  private RepairConfirmActivity target;

  /**
   * Held only so unbind can remove the click listener, which captures the activity and would
   * otherwise keep it reachable from the view.
   */
  private View tvBackClickView;

  private View tvSubmitClickView;

  @UiThread
  public RepairConfirmActivity_ViewBinding(RepairConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairConfirmActivity_ViewBinding(final RepairConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view's error shows that
    // the click handler depends on it too.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    tvBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // runs onClick once; onClick tells back from submit by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etFault = Utils.findRequiredViewAsType(source, R.id.et_fault, "field 'etFault'", EditText.class);
    target.rbSatisfied = Utils.findRequiredViewAsType(source, R.id.rb_satisfied, "field 'rbSatisfied'", RadioButton.class);
    target.rbUnsatisfied = Utils.findRequiredViewAsType(source, R.id.rb_unsatisfied, "field 'rbUnsatisfied'", RadioButton.class);
    target.rgRepair = Utils.findRequiredViewAsType(source, R.id.rg_repair, "field 'rgRepair'", RadioGroup.class);
    target.rbServiceVelocity = Utils.findRequiredViewAsType(source, R.id.rb_service_velocity, "field 'rbServiceVelocity'", RatingBar.class);
    target.rbServiceAttitude = Utils.findRequiredViewAsType(source, R.id.rb_service_attitude, "field 'rbServiceAttitude'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityRepairConfirm = Utils.findRequiredViewAsType(source, R.id.activity_repair_confirm, "field 'activityRepairConfirm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairConfirmActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw rather than reach the click
    // views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.etFault = null;
    target.rbSatisfied = null;
    target.rbUnsatisfied = null;
    target.rgRepair = null;
    target.rbServiceVelocity = null;
    target.rbServiceAttitude = null;
    target.tvSubmit = null;
    target.activityRepairConfirm = null;

    // The listeners are removed after the fields are nulled, which works because the click views
    // are still held in this binding's own fields.
    tvBackClickView.setOnClickListener(null);
    tvBackClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
