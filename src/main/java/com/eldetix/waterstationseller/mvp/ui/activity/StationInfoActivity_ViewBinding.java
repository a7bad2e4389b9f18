/*
 * Wires StationInfoActivity's fields to the views in its layout and routes clicks from six of
 * those views into the activity's single onClick. The constructor looks up each view id under a
 * root view, casts it to the field's type, and stores it on the activity. For each clickable view
 * it also keeps a handle here. unbind must be called at most once, after the views are no longer
 * needed: it clears every activity field, then removes the six listeners.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for StationInfoActivity.
 */
public class StationInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and its null value is what marks the binding as already cleared.
   */
  private StationInfoActivity target;

  /**
   * The six clickable views are kept so that unbind can detach their listeners; display-only views
   * need no handle here.
   */
  private View viewivedit;

  private View viewllfiltermanage;

  private View viewrlrecord;

  private View viewrlmaintainmanage;

  private View viewrlreadcontract;

  private View viewtvback;

  @UiThread
  public StationInfoActivity_ViewBinding(StationInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationInfoActivity_ViewBinding(final StationInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw with the quoted field description in the message if
    // the id is absent or the view has another type, so the layout must contain every id bound
    // here.
    target.etStationName = Utils.findRequiredViewAsType(source, R.id.et_station_name, "field 'etStationName'", EditText.class);
    // Clickable views are looked up untyped first, so that the same View object can get the
    // listener and the handle field and then be cast for the activity field.
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", IconFontTextView.class);
    viewivedit = view;
    // The debouncing listener filters rapid repeat clicks; every clickable view calls the same
    // target.onClick, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMachineNumber = Utils.findRequiredViewAsType(source, R.id.tv_machine_number, "field 'tvMachineNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTodayWater = Utils.findRequiredViewAsType(source, R.id.tv_today_water, "field 'tvTodayWater'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvNetworkStatus = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'tvNetworkStatus'", TextView.class);
    target.tvTotalWater = Utils.findRequiredViewAsType(source, R.id.tv_total_water, "field 'tvTotalWater'", TextView.class);
    target.tvInTds = Utils.findRequiredViewAsType(source, R.id.tv_in_tds, "field 'tvInTds'", TextView.class);
    target.tvOutTds = Utils.findRequiredViewAsType(source, R.id.tv_out_tds, "field 'tvOutTds'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_manage, "field 'llFilterManage' and method 'onClick'");
    target.llFilterManage = Utils.castView(view, R.id.ll_filter_manage, "field 'llFilterManage'", LinearLayout.class);
    viewllfiltermanage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rlRecord' and method 'onClick'");
    target.rlRecord = Utils.castView(view, R.id.rl_record, "field 'rlRecord'", RelativeLayout.class);
    viewrlrecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_maintain_manage, "field 'rlMaintainManage' and method 'onClick'");
    target.rlMaintainManage = Utils.castView(view, R.id.rl_maintain_manage, "field 'rlMaintainManage'", RelativeLayout.class);
    viewrlmaintainmanage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_read_contract, "field 'rlReadContract' and method 'onClick'");
    target.rlReadContract = Utils.castView(view, R.id.rl_read_contract, "field 'rlReadContract'", RelativeLayout.class);
    viewrlreadcontract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llFilterStatus = Utils.findRequiredViewAsType(source, R.id.ll_filter_status, "field 'llFilterStatus'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    viewtvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the end, the fields are display bindings with no listener attached.
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvFilterNumber = Utils.findRequiredViewAsType(source, R.id.tv_filter_number, "field 'tvFilterNumber'", TextView.class);
    target.tvLevel1 = Utils.findRequiredViewAsType(source, R.id.tv_level1, "field 'tvLevel1'", TextView.class);
    target.tvLevel2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'tvLevel2'", TextView.class);
    target.tvLevel3 = Utils.findRequiredViewAsType(source, R.id.tv_level3, "field 'tvLevel3'", TextView.class);
    target.tvLevel4 = Utils.findRequiredViewAsType(source, R.id.tv_level4, "field 'tvLevel4'", TextView.class);
    target.tvLevel5 = Utils.findRequiredViewAsType(source, R.id.tv_level5, "field 'tvLevel5'", TextView.class);
    target.tvLevel6 = Utils.findRequiredViewAsType(source, R.id.tv_level6, "field 'tvLevel6'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.llWidth = Utils.findRequiredViewAsType(source, R.id.ll_width, "field 'llWidth'", LinearLayout.class);
  }

  /**
   * Reads target and nulls it before clearing anything else, so a second call throws
   * IllegalStateException instead of touching views a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    StationInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, the views can be collected after teardown, and activity code that
    // reads these fields afterwards gets null.
    target.etStationName = null;
    target.ivEdit = null;
    target.tvMachineNumber = null;
    target.tvAddress = null;
    target.tvTodayWater = null;
    target.tvUnitPrice = null;
    target.tvNetworkStatus = null;
    target.tvTotalWater = null;
    target.tvInTds = null;
    target.tvOutTds = null;
    target.llFilterManage = null;
    target.rlRecord = null;
    target.rlMaintainManage = null;
    target.rlReadContract = null;
    target.llFilterStatus = null;
    target.tvTitle = null;
    target.tvBack = null;
    target.tvDetail = null;
    target.tvFilterNumber = null;
    target.tvLevel1 = null;
    target.tvLevel2 = null;
    target.tvLevel3 = null;
    target.tvLevel4 = null;
    target.tvLevel5 = null;
    target.tvLevel6 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.llWidth = null;

    // The anonymous listeners capture target, so removing them from the views drops the last path
    // from the views back to the activity; each handle is then nulled.
    viewivedit.setOnClickListener(null);
    viewivedit = null;
    viewllfiltermanage.setOnClickListener(null);
    viewllfiltermanage = null;
    viewrlrecord.setOnClickListener(null);
    viewrlrecord = null;
    viewrlmaintainmanage.setOnClickListener(null);
    viewrlmaintainmanage = null;
    viewrlreadcontract.setOnClickListener(null);
    viewrlreadcontract = null;
    viewtvback.setOnClickListener(null);
    viewtvback = null;
  }
}
