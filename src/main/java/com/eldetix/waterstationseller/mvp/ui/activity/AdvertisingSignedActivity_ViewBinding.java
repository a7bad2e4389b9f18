/*
 * Connects AdvertisingSignedActivity's annotated fields to views found under a root view and
 * routes clicks on the back label and the submit button to the activity's onClick. The constructor
 * looks up every required view and stores the two clickable views, so that unbind can later clear
 * the fields and detach both listeners. One binding can be unbound once; a second call throws.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class AdvertisingSignedActivity_ViewBinding implements Unbinder {
  private AdvertisingSignedActivity target;

  private View tvBackView;

  private View btnSignedSubmitView;

  @UiThread
  public AdvertisingSignedActivity_ViewBinding(AdvertisingSignedActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set
    // before binding, as it is after super.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingSignedActivity_ViewBinding(final AdvertisingSignedActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails with an exception whose message includes the description string naming
    // the field and method.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    // The view is kept so unbind can remove the click listener it is given next.
    tvBackView = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the first one has
    // been handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType also checks that the found view can be cast to the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPromptSignedInfo = Utils.findRequiredViewAsType(source, R.id.tv_promptSignedInfo, "field 'tvPromptSignedInfo'", TextView.class);
    target.tvCargoName = Utils.findRequiredViewAsType(source, R.id.tv_cargoName, "field 'tvCargoName'", TextView.class);
    target.civUpcomingLogo = Utils.findRequiredViewAsType(source, R.id.civ_upcomingLogo, "field 'civUpcomingLogo'", CircleImageView.class);
    target.tvDeliveryContent = Utils.findRequiredViewAsType(source, R.id.tv_deliveryContent, "field 'tvDeliveryContent'", TextView.class);
    target.tvSignedNumber = Utils.findRequiredViewAsType(source, R.id.tv_signedNumber, "field 'tvSignedNumber'", TextView.class);
    target.rvSignedImgs = Utils.findRequiredViewAsType(source, R.id.rv_signedImgs, "field 'rvSignedImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_signedSubmit, "field 'btnSignedSubmit' and method 'onClick'");
    target.btnSignedSubmit = Utils.castView(view, R.id.btn_signedSubmit, "field 'btnSignedSubmit'", Button.class);
    btnSignedSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityAdvertisingSigned = Utils.findRequiredViewAsType(source, R.id.activity_advertising_signed, "field 'activityAdvertisingSigned'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingSignedActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tvBack = null;
    target.tvTitle = null;
    target.tvPromptSignedInfo = null;
    target.tvCargoName = null;
    target.civUpcomingLogo = null;
    target.tvDeliveryContent = null;
    target.tvSignedNumber = null;
    target.rvSignedImgs = null;
    target.btnSignedSubmit = null;
    target.activityAdvertisingSigned = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btnSignedSubmitView.setOnClickListener(null);
    btnSignedSubmitView = null;
  }
}
