/*
 * Stores fifteen required views from a root into a VipInfoActivity. Taps on two of them, the
 * record row and the back view, go to the activity's onClick with the tapped view as argument.
 * Both clickable views are also kept in fields of their own, so unbind can detach their listeners
 * after the activity's fields are nulled. One construction and at most one unbind make up the
 * whole life of an instance.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for VipInfoActivity.
 */
public class VipInfoActivity_ViewBinding implements Unbinder {
  private VipInfoActivity target;

  /**
   * Kept so unbind can remove the row's listener even though the target's rlWaterRecord is nulled
   * first.
   */
  private View viewrlwaterrecord;

  private View viewtvback;

  @UiThread
  public VipInfoActivity_ViewBinding(VipInfoActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipInfoActivity_ViewBinding(final VipInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, with the field named in the message; the
    // view for iv_head must be an IconFontTextView.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", IconFontTextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvYearCard = Utils.findRequiredViewAsType(source, R.id.tv_year_card, "field 'tvYearCard'", TextView.class);
    target.tvCardStatus = Utils.findRequiredViewAsType(source, R.id.tv_cardStatus, "field 'tvCardStatus'", TextView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'tvCardNumber'", TextView.class);
    target.tvRemainingBalance = Utils.findRequiredViewAsType(source, R.id.tv_remaining_balance, "field 'tvRemainingBalance'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMakeCardTime = Utils.findRequiredViewAsType(source, R.id.tv_make_card_time, "field 'tvMakeCardTime'", TextView.class);
    target.tvTodayWater = Utils.findRequiredViewAsType(source, R.id.tv_today_water, "field 'tvTodayWater'", TextView.class);
    target.tvTotalWater = Utils.findRequiredViewAsType(source, R.id.tv_total_water, "field 'tvTotalWater'", TextView.class);
    target.tvRecentlyTime = Utils.findRequiredViewAsType(source, R.id.tv_recently_time, "field 'tvRecentlyTime'", TextView.class);
    // Looked up untyped so the same view can be cast into the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.rl_water_record, "field 'rlWaterRecord' and method 'onClick'");
    target.rlWaterRecord = Utils.castView(view, R.id.rl_water_record, "field 'rlWaterRecord'", RelativeLayout.class);
    viewrlwaterrecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, and the tapped view passed here is the only thing
        // that tells the two calls apart.
        target.onClick(p0);
      }
    });
    // The local is reused; the row's view is already saved in viewrlwaterrecord, so overwriting it
    // loses nothing.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    viewtvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // itvRight and tvTitle get no listener here.
    target.itvRight = Utils.findRequiredViewAsType(source, R.id.itv_right, "field 'itvRight'", IconFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipInfoActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvUsername = null;
    target.tvYearCard = null;
    target.tvCardStatus = null;
    target.tvCardNumber = null;
    target.tvRemainingBalance = null;
    target.tvPhone = null;
    target.tvMakeCardTime = null;
    target.tvTodayWater = null;
    target.tvTotalWater = null;
    target.tvRecentlyTime = null;
    target.rlWaterRecord = null;
    target.tvBack = null;
    target.itvRight = null;
    target.tvTitle = null;

    // Listeners are removed last, after every field is nulled, so the views stop holding the
    // activity through them.
    viewrlwaterrecord.setOnClickListener(null);
    viewrlwaterrecord = null;
    viewtvback.setOnClickListener(null);
    viewtvback = null;
  }
}
