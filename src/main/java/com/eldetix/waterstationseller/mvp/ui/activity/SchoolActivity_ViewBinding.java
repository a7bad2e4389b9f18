/*
 * Connects SchoolActivity's annotated fields to its layout's views and routes two click listeners
 * to its onClick. The constructor looks up each required id under the given root, which is the
 * window's decor view by default, casts it to the field's type and assigns it. The back button and
 * the sort bar also get debouncing click listeners. unbind reverses all of this once: it clears
 * every field and both listeners, and a second call throws IllegalStateException.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

public class SchoolActivity_ViewBinding implements Unbinder {
  private SchoolActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view2131689714;

  /**
   * Kept so that unbind can remove the sort bar's click listener.
   */
  private View view2131689856;

  @UiThread
  public SchoolActivity_ViewBinding(SchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolActivity_ViewBinding(final SchoolActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
    view2131689714 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding the click to
    // SchoolActivity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.itvSort = Utils.findRequiredViewAsType(source, R.id.itv_sort, "field 'itvSort'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "field 'llSort' and method 'onClick'");
    target.llSort = Utils.castView(view, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    view2131689856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabSchool = Utils.findRequiredViewAsType(source, R.id.tab_school, "field 'tabSchool'", TabLayout.class);
    target.vpSchool = Utils.findRequiredViewAsType(source, R.id.vp_school, "field 'vpSchool'", ViewPager.class);
    target.rlSort = Utils.findRequiredViewAsType(source, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvTitle = null;
    target.tvSort = null;
    target.itvSort = null;
    target.llSort = null;
    target.tabSchool = null;
    target.vpSchool = null;
    target.rlSort = null;

    view2131689714.setOnClickListener(null);
    view2131689714 = null;
    view2131689856.setOnClickListener(null);
    view2131689856 = null;
  }
}
