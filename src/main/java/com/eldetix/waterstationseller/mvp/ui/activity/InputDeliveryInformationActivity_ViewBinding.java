/*
 * Looks up each @BindView field of an InputDeliveryInformationActivity by id in a given view,
 * casts it and stores it on the activity. Clicks on the back icon, the update text and the claim
 * button are routed to the activity's single onClick. This binding has no parent binding, unlike
 * the income screen's, so it handles every view itself. The three clickable views are kept in
 * fields so unbind can detach their listeners after nulling the activity's fields, and unbind may
 * run only once.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class InputDeliveryInformationActivity_ViewBinding implements Unbinder {
  private InputDeliveryInformationActivity target;

  /**
   * The tv_back view, kept so unbind can remove its listener.
   */
  private View view2131689714;

  /**
   * The tv_update view, kept for the same reason.
   */
  private View view2131689741;

  /**
   * The btn_earMoneyTask view, kept for the same reason.
   */
  private View view2131689746;

  @UiThread
  public InputDeliveryInformationActivity_ViewBinding(InputDeliveryInformationActivity target) {
    // Binds against the whole window, so each id may sit anywhere in the activity's view tree but
    // must be present.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputDeliveryInformationActivity_ViewBinding(final InputDeliveryInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once, cast separately, and its raw
    // reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    view2131689714 = view;
    // Each listener forwards to the same onClick, which switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view2131689741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleImageView.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_deliveryName, "field 'tvDeliveryName'", TextView.class);
    target.tvDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.tv_deliveryPhone, "field 'tvDeliveryPhone'", TextView.class);
    target.tvDeliveryAddr = Utils.findRequiredViewAsType(source, R.id.tv_deliveryAddr, "field 'tvDeliveryAddr'", TextView.class);
    target.tvCargoName = Utils.findRequiredViewAsType(source, R.id.tv_cargoName, "field 'tvCargoName'", TextView.class);
    target.civUpcomingLogo = Utils.findRequiredViewAsType(source, R.id.civ_upcomingLogo, "field 'civUpcomingLogo'", CircleImageView.class);
    target.tvDeliveryContent = Utils.findRequiredViewAsType(source, R.id.tv_deliveryContent, "field 'tvDeliveryContent'", TextView.class);
    target.tvApplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_applyNumber, "field 'tvApplyNumber'", TextView.class);
    // The claim button: a repeat tap arriving before the debounce resets is dropped rather than
    // passed to onClick.
    view = Utils.findRequiredView(source, R.id.btn_earMoneyTask, "field 'btnEarMoneyTask' and method 'onClick'");
    target.btnEarMoneyTask = Utils.castView(view, R.id.btn_earMoneyTask, "field 'btnEarMoneyTask'", Button.class);
    view2131689746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityInputDeliveryInformation = Utils.findRequiredViewAsType(source, R.id.activity_input_delivery_information, "field 'activityInputDeliveryInformation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputDeliveryInformationActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.textView3 = null;
    target.tvUpdate = null;
    target.circleImageView = null;
    target.tvDeliveryName = null;
    target.tvDeliveryPhone = null;
    target.tvDeliveryAddr = null;
    target.tvCargoName = null;
    target.civUpcomingLogo = null;
    target.tvDeliveryContent = null;
    target.tvApplyNumber = null;
    target.btnEarMoneyTask = null;
    target.activityInputDeliveryInformation = null;

    // The anonymous listeners hold target, so detaching them ends the views' hold on the activity.
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
    view2131689741.setOnClickListener(null);
    view2131689741 = null;
    view2131689746.setOnClickListener(null);
    view2131689746 = null;
  }
}
