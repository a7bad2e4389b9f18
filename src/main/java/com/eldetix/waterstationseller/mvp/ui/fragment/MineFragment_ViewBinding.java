/*
 * Binds the views of a MineFragment layout to the fragment's fields and routes their clicks to the
 * fragment, using ButterKnife's runtime helpers. The constructor looks up each id in the source
 * view, casts the view to the field's declared type and assigns it on the target. For twelve of
 * the views it also keeps its own reference and installs a debouncing listener that calls
 * target.onClick. unbind undoes both steps: it nulls the target's fields, then detaches and drops
 * each listener, and it may succeed only once per binding.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;
import com.sunfusheng.marqueeview.MarqueeView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; unbind sets it to null, and that null marks the binding as
   * already cleared.
   */
  private MineFragment target;

  /**
   * The binding keeps its own references to clickable views because unbind nulls the fragment's
   * fields before it removes the listeners.
   */
  private View viewIftvSettings;

  private View viewCivHead;

  private View viewLlMineOrder;

  private View viewLlMineIncome;

  private View viewLlBindBank;

  private View viewLlMineWallet;

  private View viewLlRecommendFriends;

  private View viewLlAboutUs;

  private View viewTvLoginRegister;

  private View viewLlJoin;

  private View viewLlRank;

  private View viewIftvHead;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method. It appears only in the
    // error message if the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.iftv_settings, "field 'mIftvSettings' and method 'onClick'");
    // castView fails if the view found under this id is not an IconFontTextView, so layout and
    // field types must stay in step.
    target.mIftvSettings = Utils.castView(view, R.id.iftv_settings, "field 'mIftvSettings'", IconFontTextView.class);
    viewIftvSettings = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same target.onClick, so that method must tell the
        // views apart by p0, for example by its id.
        target.onClick(p0);
      }
    });
    // The head image gets the same onClick handler as the settings icon.
    view = Utils.findRequiredView(source, R.id.civ_head, "field 'mCivHead' and method 'onClick'");
    target.mCivHead = Utils.castView(view, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    viewCivHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and cast in one call. It is used for views with no
    // listener, which need no reference kept here.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
    // The ranking view is a MarqueeView from a third-party library; it is bound like any other
    // required view.
    target.mMvRanking = Utils.findRequiredViewAsType(source, R.id.mv_ranking, "field 'mMvRanking'", MarqueeView.class);
    target.mTvCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mTvCardNumber'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'mTvVolume'", TextView.class);
    target.mTvDayVolume = Utils.findRequiredViewAsType(source, R.id.tv_day_volume, "field 'mTvDayVolume'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mineOrder, "field 'mLlMineOrder' and method 'onClick'");
    target.mLlMineOrder = Utils.castView(view, R.id.ll_mineOrder, "field 'mLlMineOrder'", LinearLayout.class);
    viewLlMineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Income count and wallet text are display-only; their enclosing rows are bound separately
    // below with click handling.
    target.mTvMineIncomeCount = Utils.findRequiredViewAsType(source, R.id.tv_mineIncomeCount, "field 'mTvMineIncomeCount'", TextView.class);
    target.mTvMineWallet = Utils.findRequiredViewAsType(source, R.id.tv_mineWallet, "field 'mTvMineWallet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_income, "field 'mLlMineIncome' and method 'onClick'");
    target.mLlMineIncome = Utils.castView(view, R.id.ll_mine_income, "field 'mLlMineIncome'", LinearLayout.class);
    viewLlMineIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_bank, "field 'mLlBindBank' and method 'onClick'");
    target.mLlBindBank = Utils.castView(view, R.id.ll_bind_bank, "field 'mLlBindBank'", LinearLayout.class);
    viewLlBindBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mineWallet, "field 'mLlMineWallet' and method 'onClick'");
    target.mLlMineWallet = Utils.castView(view, R.id.ll_mineWallet, "field 'mLlMineWallet'", LinearLayout.class);
    viewLlMineWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bank-bind text is display-only, unlike the ll_bind_bank row bound above.
    target.mTvBankBind = Utils.findRequiredViewAsType(source, R.id.tv_bankBind, "field 'mTvBankBind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recommendFriends, "field 'mLlRecommendFriends' and method 'onClick'");
    target.mLlRecommendFriends = Utils.castView(view, R.id.ll_recommendFriends, "field 'mLlRecommendFriends'", LinearLayout.class);
    viewLlRecommendFriends = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aboutUs, "field 'mLlAboutUs' and method 'onClick'");
    target.mLlAboutUs = Utils.castView(view, R.id.ll_aboutUs, "field 'mLlAboutUs'", LinearLayout.class);
    viewLlAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_loginRegister, "field 'mTvLoginRegister' and method 'onClick'");
    target.mTvLoginRegister = Utils.castView(view, R.id.tv_loginRegister, "field 'mTvLoginRegister'", TextView.class);
    viewTvLoginRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three containers are bound without listeners, so the fragment can change them but taps
    // on them are not routed here.
    target.mLlOperatorInfo = Utils.findRequiredViewAsType(source, R.id.ll_operatorInfo, "field 'mLlOperatorInfo'", LinearLayout.class);
    target.mLlOperatorLevel = Utils.findRequiredViewAsType(source, R.id.ll_operatorLevel, "field 'mLlOperatorLevel'", LinearLayout.class);
    target.mLlStationInfo = Utils.findRequiredViewAsType(source, R.id.ll_stationInfo, "field 'mLlStationInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_join, "field 'mLlJoin' and method 'onClick'");
    target.mLlJoin = Utils.castView(view, R.id.ll_join, "field 'mLlJoin'", LinearLayout.class);
    viewLlJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rank, "field 'mLlRank' and method 'onClick'");
    target.mLlRank = Utils.castView(view, R.id.ll_rank, "field 'mLlRank'", LinearLayout.class);
    viewLlRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last clickable view; each of the twelve clickable views has a matching view field that
    // unbind clears.
    view = Utils.findRequiredView(source, R.id.iftv_head, "field 'mIftvHead' and method 'onClick'");
    target.mIftvHead = Utils.castView(view, R.id.iftv_head, "field 'mIftvHead'", IconFontTextView.class);
    viewIftvHead = view;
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
    // The field is copied to a local before it is nulled, so the clearing below still has the
    // fragment while a second unbind call sees null.
    MineFragment target = this.target;
    // A second call to unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding onto a view hierarchy it
    // no longer shows.
    target.mIftvSettings = null;
    target.mCivHead = null;
    target.mTvName = null;
    target.mIvLevel = null;
    target.mMvRanking = null;
    target.mTvCardNumber = null;
    target.mTvMoney = null;
    target.mTvVolume = null;
    target.mTvDayVolume = null;
    target.mLlMineOrder = null;
    target.mTvMineIncomeCount = null;
    target.mTvMineWallet = null;
    target.mLlMineIncome = null;
    target.mLlBindBank = null;
    target.mLlMineWallet = null;
    target.mTvBankBind = null;
    target.mLlRecommendFriends = null;
    target.mLlAboutUs = null;
    target.mTvLoginRegister = null;
    target.mLlOperatorInfo = null;
    target.mLlOperatorLevel = null;
    target.mLlStationInfo = null;
    target.mLlJoin = null;
    target.mLlRank = null;
    target.mIftvHead = null;

    // Each anonymous listener holds the final target parameter. Removing it keeps a view that
    // outlives the binding from keeping the fragment reachable.
    viewIftvSettings.setOnClickListener(null);
    viewIftvSettings = null;
    viewCivHead.setOnClickListener(null);
    viewCivHead = null;
    viewLlMineOrder.setOnClickListener(null);
    viewLlMineOrder = null;
    viewLlMineIncome.setOnClickListener(null);
    viewLlMineIncome = null;
    viewLlBindBank.setOnClickListener(null);
    viewLlBindBank = null;
    viewLlMineWallet.setOnClickListener(null);
    viewLlMineWallet = null;
    viewLlRecommendFriends.setOnClickListener(null);
    viewLlRecommendFriends = null;
    viewLlAboutUs.setOnClickListener(null);
    viewLlAboutUs = null;
    viewTvLoginRegister.setOnClickListener(null);
    viewTvLoginRegister = null;
    viewLlJoin.setOnClickListener(null);
    viewLlJoin = null;
    viewLlRank.setOnClickListener(null);
    viewLlRank = null;
    // Detaching happens only after the target's fields are nulled, because these references are
    // separate from the fragment's fields. The order among the views does not matter.
    viewIftvHead.setOnClickListener(null);
    viewIftvHead = null;
  }
}
