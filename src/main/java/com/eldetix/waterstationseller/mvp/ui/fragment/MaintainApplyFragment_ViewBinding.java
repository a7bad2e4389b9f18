/*
 * Stores ten views from a fragment's root into a MaintainApplyFragment. Taps on four of them go to
 * the fragment's onClick with the tapped view: view-apply, done, phone number and submit. The four
 * clickable views are kept here as well, so unbind can detach their listeners once the fragment's
 * fields are null. The caller must pass the fragment's root, since only the two-argument
 * constructor exists.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.MyListView;

/**
 * Butter Knife binding for MaintainApplyFragment.
 */
public class MaintainApplyFragment_ViewBinding implements Unbinder {
  private MaintainApplyFragment target;

  /**
   * This and the three fields below let unbind reach the clickable views after the fragment's own
   * fields are cleared.
   */
  private View viewtvviewapply;

  private View viewtvdone;

  private View viewtvphonenumber;

  private View viewtvsubmit;

  @UiThread
  public MaintainApplyFragment_ViewBinding(final MaintainApplyFragment target, View source) {
    // Set first; unbind takes a null target as the sign that it has already run.
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type.
    target.llNotApply = Utils.findRequiredViewAsType(source, R.id.ll_not_apply, "field 'llNotApply'", LinearLayout.class);
    // Found untyped so the same view can be cast into the field and also get the listener.
    view = Utils.findRequiredView(source, R.id.tv_view_apply, "field 'tvViewApply' and method 'onClick'");
    target.tvViewApply = Utils.castView(view, R.id.tv_view_apply, "field 'tvViewApply'", TextView.class);
    viewtvviewapply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners share one onClick, and the passed view is what tells them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    viewtvdone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llApplySuccess = Utils.findRequiredViewAsType(source, R.id.ll_apply_success, "field 'llApplySuccess'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    // The phone number view is clickable too and goes through the same handler.
    view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber' and method 'onClick'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    viewtvphonenumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFault = Utils.findRequiredViewAsType(source, R.id.et_fault, "field 'etFault'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewtvsubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lv_error must be a MyListView or the lookup throws.
    target.lvError = Utils.findRequiredViewAsType(source, R.id.lv_error, "field 'lvError'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainApplyFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNotApply = null;
    target.tvViewApply = null;
    target.tvDone = null;
    target.llApplySuccess = null;
    target.tvAddress = null;
    target.tvPerson = null;
    target.tvPhoneNumber = null;
    target.etFault = null;
    target.tvSubmit = null;
    target.lvError = null;

    // Listeners are removed last, so no view keeps a handler referring to the fragment.
    viewtvviewapply.setOnClickListener(null);
    viewtvviewapply = null;
    viewtvdone.setOnClickListener(null);
    viewtvdone = null;
    viewtvphonenumber.setOnClickListener(null);
    viewtvphonenumber = null;
    viewtvsubmit.setOnClickListener(null);
    viewtvsubmit = null;
  }
}
