/*
 * Binds CreateStationActivity's form: the back and title views, the station name and address
 * inputs, the region picker text, the agreement row and checkbox, and the create button. Four of
 * these (back, region, check row, create) forward their clicks to the activity's onClick(View);
 * the rest are only assigned to fields. unbind reverses both halves: it nulls every activity
 * field, then removes the four listeners. All lookups are required, so a layout missing any id
 * fails at construction instead of later, when the view is used.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for CreateStationActivity.
 */
public class CreateStationActivity_ViewBinding implements Unbinder {
  private CreateStationActivity target;

  /**
   * Each clickable binding keeps one view here, used only to remove its listener in unbind.
   */
  private View viewtvback;

  private View viewtvpcd;

  private View viewllcheck;

  private View viewtvcreate;

  @UiThread
  public CreateStationActivity_ViewBinding(CreateStationActivity target) {
    // Convenience form for activities, with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateStationActivity_ViewBinding(final CreateStationActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched, typed, stored and given a listener before the local variable
    // is reused for the next lookup.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    viewtvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields use findRequiredViewAsType, which does the lookup and the type check in one
    // call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etStationName = Utils.findRequiredViewAsType(source, R.id.et_station_name, "field 'etStationName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pcd, "field 'tvPcd' and method 'onClick'");
    target.tvPcd = Utils.castView(view, R.id.tv_pcd, "field 'tvPcd'", TextView.class);
    viewtvpcd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The whole row is clickable, not just the checkbox, so a tap anywhere on it reaches onClick
    // with the row as its argument.
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onClick'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    viewllcheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox gets no listener here; only its field is set.
    target.cbRead = Utils.findRequiredViewAsType(source, R.id.cb_read, "field 'cbRead'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    viewtvcreate = view;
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
    CreateStationActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.etStationName = null;
    target.tvPcd = null;
    target.etAddress = null;
    target.llCheck = null;
    target.cbRead = null;
    target.tvCreate = null;

    // Detaching matters because each listener holds the final target captured in the constructor,
    // which keeps the activity alive for as long as the view.
    viewtvback.setOnClickListener(null);
    viewtvback = null;
    viewtvpcd.setOnClickListener(null);
    viewtvpcd = null;
    viewllcheck.setOnClickListener(null);
    viewllcheck = null;
    viewtvcreate.setOnClickListener(null);
    viewtvcreate = null;
  }
}
