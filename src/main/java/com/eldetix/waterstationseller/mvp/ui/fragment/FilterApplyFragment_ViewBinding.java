/*
 * Stores eleven views from a fragment's root into a FilterApplyFragment. Taps on five of them go
 * to the fragment's onClick with the tapped view: a select view, three image views and a submit
 * view. The clickable views are also held here, so unbind can detach their listeners after it
 * nulls the fragment's fields. Only the two-argument constructor exists, so the caller must pass
 * the fragment's root.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.MyGridView;

/**
 * Butter Knife binding for FilterApplyFragment.
 */
public class FilterApplyFragment_ViewBinding implements Unbinder {
  private FilterApplyFragment target;

  /**
   * This and the four fields below are kept so unbind can remove the listeners after the
   * fragment's own fields are null.
   */
  private View viewtvselect;

  private View viewiv1;

  private View viewiv2;

  private View viewiv3;

  private View viewtvsubmit;

  @UiThread
  public FilterApplyFragment_ViewBinding(final FilterApplyFragment target, View source) {
    // Set first; unbind takes a null target as the sign that it has already run.
    this.target = target;

    View view;
    // gv_filter must be a MyGridView or the lookup throws, naming the field in the message.
    target.gvFilter = Utils.findRequiredViewAsType(source, R.id.gv_filter, "field 'gvFilter'", MyGridView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    // Found untyped so the same view is both cast into the field and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    viewtvselect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick, and the passed view is what tells them apart.
        target.onClick(p0);
      }
    });
    // Each of the three image views gets its own listener, but all of them call the same method.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    viewiv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    viewiv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    viewiv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llUpload and llImg are plain fields with no listener.
    target.llUpload = Utils.findRequiredViewAsType(source, R.id.ll_upload, "field 'llUpload'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewtvsubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterApplyFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvFilter = null;
    target.tvUsername = null;
    target.tvAddress = null;
    target.etReason = null;
    target.tvSelect = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.llUpload = null;
    target.tvSubmit = null;
    target.llImg = null;

    // Listeners are detached after the fields are nulled, dropping each view's reference to the
    // fragment.
    viewtvselect.setOnClickListener(null);
    viewtvselect = null;
    viewiv1.setOnClickListener(null);
    viewiv1 = null;
    viewiv2.setOnClickListener(null);
    viewiv2 = null;
    viewiv3.setOnClickListener(null);
    viewiv3 = null;
    viewtvsubmit.setOnClickListener(null);
    viewtvsubmit = null;
  }
}
