/*
 * Binds DeliveryAddrActivity's delivery-address form. It includes text views for the person, phone
 * and area, a detail input, the root container, and three clickable views (back, area row, save)
 * whose clicks go to the activity's onClick(View). The constructor assigns the fields one after
 * another and attaches each listener as it goes. unbind nulls every field it assigned and then
 * removes the three listeners; after that, a second unbind throws.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for DeliveryAddrActivity.
 */
public class DeliveryAddrActivity_ViewBinding implements Unbinder {
  private DeliveryAddrActivity target;

  /**
   * Only clickable views are kept here, and only so unbind can remove their listeners.
   */
  private View viewtvback;

  private View viewlldeliveryArea;

  private View viewbtnsave;

  @UiThread
  public DeliveryAddrActivity_ViewBinding(DeliveryAddrActivity target) {
    // The one-argument form binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryAddrActivity_ViewBinding(final DeliveryAddrActivity target, View source) {
    this.target = target;

    View view;
    // The lookup message names both the field and the handler, so a missing id reports which
    // binding failed.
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
    target.tvDeliveryPerson = Utils.findRequiredViewAsType(source, R.id.tv_deliveryPerson, "field 'tvDeliveryPerson'", TextView.class);
    target.tvDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.tv_deliveryPhone, "field 'tvDeliveryPhone'", TextView.class);
    // The area text gets no listener; area clicks go through llDeliveryArea below, whose listener
    // passes the row view to onClick.
    target.tvDeliveryArea = Utils.findRequiredViewAsType(source, R.id.tv_deliveryArea, "field 'tvDeliveryArea'", TextView.class);
    target.editDeliveryAreaDetail = Utils.findRequiredViewAsType(source, R.id.edit_deliveryAreaDetail, "field 'editDeliveryAreaDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_deliveryArea, "field 'llDeliveryArea' and method 'onClick'");
    target.llDeliveryArea = Utils.castView(view, R.id.ll_deliveryArea, "field 'llDeliveryArea'", LinearLayout.class);
    viewlldeliveryArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewbtnsave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root container is bound last and has no listener.
    target.activityDeliveryAddr = Utils.findRequiredViewAsType(source, R.id.activity_delivery_addr, "field 'activityDeliveryAddr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAddrActivity target = this.target;
    // Once target is null the binding has already been cleared, and repeating the call is an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvDeliveryPerson = null;
    target.tvDeliveryPhone = null;
    target.tvDeliveryArea = null;
    target.editDeliveryAreaDetail = null;
    target.llDeliveryArea = null;
    target.btnSave = null;
    target.activityDeliveryAddr = null;

    // Removing the listeners releases the activity captured by each anonymous listener.
    viewtvback.setOnClickListener(null);
    viewtvback = null;
    viewlldeliveryArea.setOnClickListener(null);
    viewlldeliveryArea = null;
    viewbtnsave.setOnClickListener(null);
    viewbtnsave = null;
  }
}
