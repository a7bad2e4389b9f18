/*
 * Finds the main screen's four tab rows, each with an icon and a label, plus a FrameLayout
 * container, and writes all thirteen into MainActivity's fields. Only the four rows get debounced
 * listeners, all forwarding to the activity's onClick; icons and labels get no listener of their
 * own. unbind nulls the fields, detaches the four listeners, and throws if called twice.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for MainActivity.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * One private reference per row that has a listener; icons, labels and the container need none
   * because unbind only nulls them.
   */
  private View viewllhome;

  private View viewllmall;

  private View viewllcommunity;

  private View viewllmine;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form suits an activity; the two-argument form accepts any root view that
    // contains every id bound below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // If ll_home is missing from the layout, this throws IllegalStateException whose message
    // includes "field 'llHome' and method 'onClick'", which names the activity members that depend
    // on it.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    viewllhome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookup and cast happen in one step because no listener is attached; a wrong widget type for
    // itv_home throws IllegalStateException here.
    target.itvHome = Utils.findRequiredViewAsType(source, R.id.itv_home, "field 'itvHome'", IconFontTextView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mall, "field 'llMall' and method 'onClick'");
    target.llMall = Utils.castView(view, R.id.ll_mall, "field 'llMall'", LinearLayout.class);
    viewllmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itvMall = Utils.findRequiredViewAsType(source, R.id.itv_mall, "field 'itvMall'", IconFontTextView.class);
    target.tvMall = Utils.findRequiredViewAsType(source, R.id.tv_mall, "field 'tvMall'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_community, "field 'llCommunity' and method 'onClick'");
    target.llCommunity = Utils.castView(view, R.id.ll_community, "field 'llCommunity'", LinearLayout.class);
    viewllcommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itvCommunity = Utils.findRequiredViewAsType(source, R.id.itv_community, "field 'itvCommunity'", IconFontTextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    viewllmine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.itvMine = Utils.findRequiredViewAsType(source, R.id.itv_mine, "field 'itvMine'", IconFontTextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    // The container is only stored; after unbind the activity's flContainer reads null, so code
    // running after unbind must not use it.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Makes unbind single-use: a second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHome = null;
    target.itvHome = null;
    target.tvHome = null;
    target.llMall = null;
    target.itvMall = null;
    target.tvMall = null;
    target.llCommunity = null;
    target.itvCommunity = null;
    target.tvCommunity = null;
    target.llMine = null;
    target.itvMine = null;
    target.tvMine = null;
    target.flContainer = null;

    // Listeners are removed through the binding's own copies because target.llHome and the other
    // rows were nulled above.
    viewllhome.setOnClickListener(null);
    viewllhome = null;
    viewllmall.setOnClickListener(null);
    viewllmall = null;
    viewllcommunity.setOnClickListener(null);
    viewllcommunity = null;
    viewllmine.setOnClickListener(null);
    viewllmine = null;
  }
}
