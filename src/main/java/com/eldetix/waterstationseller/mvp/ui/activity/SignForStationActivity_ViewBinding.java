/*
 * Binds SignForStationActivity's title bar, confirm button, agreement row and checkbox, station
 * and card number layouts, and scan image, with no superclass binding. Four views send clicks to
 * onClick(View): back, confirm, the check row and the scan image. The checkbox itself gets no
 * listener from this binding. unbind() nulls the eight fields and then removes the four listeners.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.eldetix.waterstationseller.app.view.StationLinearLayout;
import com.eldetix.waterstationseller.app.view.WaterCardLinearLayout;

/**
 * Butter Knife binding for SignForStationActivity.
 */
public class SignForStationActivity_ViewBinding implements Unbinder {
  /**
   * Valid from construction until unbind(), which nulls it and throws if called again.
   */
  private SignForStationActivity target;

  private View viewtvback;

  private View viewtvconfirm;

  private View viewllcheck;

  private View viewivscan;

  @UiThread
  public SignForStationActivity_ViewBinding(SignForStationActivity target) {
    // The decor view is the search root, so construction must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignForStationActivity_ViewBinding(final SignForStationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    viewtvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Confirm is debounced, so a rapid double tap reaches onClick once before clicks are
    // re-enabled on the main thread.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewtvconfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onClick'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    viewllcheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cbAgree gets no click listener here; only the surrounding ll_check row does.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // The custom layout types must match the classes declared in the layout, or
    // findRequiredViewAsType throws IllegalStateException.
    target.llStationNumber = Utils.findRequiredViewAsType(source, R.id.ll_station_number, "field 'llStationNumber'", StationLinearLayout.class);
    target.llCardNumber = Utils.findRequiredViewAsType(source, R.id.ll_card_number, "field 'llCardNumber'", WaterCardLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewivscan = view;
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
    SignForStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvConfirm = null;
    target.llCheck = null;
    target.cbAgree = null;
    target.llStationNumber = null;
    target.llCardNumber = null;
    target.ivScan = null;

    // Each listener holds the activity, so all four are removed before the view references are
    // dropped.
    viewtvback.setOnClickListener(null);
    viewtvback = null;
    viewtvconfirm.setOnClickListener(null);
    viewtvconfirm = null;
    viewllcheck.setOnClickListener(null);
    viewllcheck = null;
    viewivscan.setOnClickListener(null);
    viewivscan = null;
  }
}
