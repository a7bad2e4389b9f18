/*
 * Binds the activity's views to its fields and wires four clickable views to its onClick method.
 * The constructor looks up each view under a root view, by default the window's decor view, and
 * casts it to the field's type. It keeps the clickable views in private fields so that unbind can
 * detach their listeners. unbind may run only once: it clears the activity's view fields and the
 * listeners, and a second call throws.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

public class VipManageActivity_ViewBinding implements Unbinder {
  private VipManageActivity target;

  private View tvBackView;

  private View llCardTodayView;

  private View llCardListView;

  private View llCardNoPayView;

  @UiThread
  public VipManageActivity_ViewBinding(VipManageActivity target) {
    // The whole window is the search root, so every bound id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipManageActivity_ViewBinding(final VipManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent,
    // rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    tvBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // then passes the view to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here, because
    // unbind has no listener to remove from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvCardToday = Utils.findRequiredViewAsType(source, R.id.tv_card_today, "field 'tvCardToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_today, "field 'llCardToday' and method 'onClick'");
    target.llCardToday = Utils.castView(view, R.id.ll_card_today, "field 'llCardToday'", LinearLayout.class);
    llCardTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCardList = Utils.findRequiredViewAsType(source, R.id.tv_card_list, "field 'tvCardList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_list, "field 'llCardList' and method 'onClick'");
    target.llCardList = Utils.castView(view, R.id.ll_card_list, "field 'llCardList'", LinearLayout.class);
    llCardListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCardNoPay = Utils.findRequiredViewAsType(source, R.id.tv_card_no_pay, "field 'tvCardNoPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_card_no_pay, "field 'llCardNoPay' and method 'onClick'");
    target.llCardNoPay = Utils.castView(view, R.id.ll_card_no_pay, "field 'llCardNoPay'", LinearLayout.class);
    llCardNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvHintToday = Utils.findRequiredViewAsType(source, R.id.tv_hint_today, "field 'tvHintToday'", TextView.class);
    target.tvHintList = Utils.findRequiredViewAsType(source, R.id.tv_hint_list, "field 'tvHintList'", TextView.class);
    target.tvHintNoPay = Utils.findRequiredViewAsType(source, R.id.tv_hint_no_pay, "field 'tvHintNoPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipManageActivity target = this.target;
    // Clearing target first makes a second unbind fail, instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.tvCardToday = null;
    target.llCardToday = null;
    target.tvCardList = null;
    target.llCardList = null;
    target.tvCardNoPay = null;
    target.llCardNoPay = null;
    target.flContainer = null;
    target.tvHintToday = null;
    target.tvHintList = null;
    target.tvHintNoPay = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer reference it.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    llCardTodayView.setOnClickListener(null);
    llCardTodayView = null;
    llCardListView.setOnClickListener(null);
    llCardListView = null;
    llCardNoPayView.setOnClickListener(null);
    llCardNoPayView = null;
  }
}
