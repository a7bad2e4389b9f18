/*
 * Finds each view of the home-list header by id inside a source view and stores it in the matching
 * field of a HomeFragment.ViewHolder. unbind later clears every one of those fields again. The
 * constructor must run before any field is read, and unbind may be called only once per instance.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.sunfusheng.marqueeview.MarqueeView;

public class HomeFragment$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled, so unbind can clear them. It is set to null once
   * unbind has run, which marks the bindings as cleared.
   */
  private HomeFragment.ViewHolder target;

  @UiThread
  public HomeFragment$ViewHolder_ViewBinding(HomeFragment.ViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.llMakeCard = Utils.findRequiredViewAsType(source, R.id.ll_make_card, "field 'llMakeCard'", LinearLayout.class);
    target.llRecharge = Utils.findRequiredViewAsType(source, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    target.llStationManage = Utils.findRequiredViewAsType(source, R.id.ll_station_manage, "field 'llStationManage'", LinearLayout.class);
    target.llVipManage = Utils.findRequiredViewAsType(source, R.id.ll_vip_manage, "field 'llVipManage'", LinearLayout.class);
    target.llBuyAppliance = Utils.findRequiredViewAsType(source, R.id.ll_buy_appliance, "field 'llBuyAppliance'", LinearLayout.class);
    target.llBuyFertilizer = Utils.findRequiredViewAsType(source, R.id.ll_buy_fertilizer, "field 'llBuyFertilizer'", LinearLayout.class);
    target.llRemakeCard = Utils.findRequiredViewAsType(source, R.id.ll_remake_card, "field 'llRemakeCard'", LinearLayout.class);
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
    target.llFlashSale = Utils.findRequiredViewAsType(source, R.id.ll_flash_sale, "field 'llFlashSale'", LinearLayout.class);
    target.itvFlashSale = Utils.findRequiredViewAsType(source, R.id.itv_flash_sale, "field 'itvFlashSale'", IconFontTextView.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.count_down, "field 'countDown'", CountdownView.class);
    target.ivFlashSale = Utils.findRequiredViewAsType(source, R.id.iv_flash_sale, "field 'ivFlashSale'", ImageView.class);
    target.tvFlashSale = Utils.findRequiredViewAsType(source, R.id.tv_flash_sale, "field 'tvFlashSale'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.evBanner = Utils.findRequiredViewAsType(source, R.id.ev_banner, "field 'evBanner'", ExceptionView.class);
    target.evHot = Utils.findRequiredViewAsType(source, R.id.ev_hot, "field 'evHot'", ExceptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any view is cleared, so a
    // second call finds null and throws IllegalStateException instead of clearing twice.
    HomeFragment.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the header views be released even if the holder object
    // stays reachable.
    target.banner = null;
    target.llMakeCard = null;
    target.llRecharge = null;
    target.llStationManage = null;
    target.llVipManage = null;
    target.llBuyAppliance = null;
    target.llBuyFertilizer = null;
    target.llRemakeCard = null;
    target.llSchool = null;
    target.marqueeView = null;
    target.llFlashSale = null;
    target.itvFlashSale = null;
    target.countDown = null;
    target.ivFlashSale = null;
    target.tvFlashSale = null;
    target.tvPrice = null;
    target.llHeader = null;
    target.evBanner = null;
    target.evHot = null;
  }
}
