/*
 * Extends the back-activity binding: the superclass binds its shared views first, then this class
 * binds the continue and back-home labels with debounced listeners that call onClick. unbind
 * clears this level's fields and listeners before calling super.unbind, so teardown runs in the
 * reverse order of construction.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackActivity_ViewBinding;

/**
 * Binds MakeCardSuccessActivity's two buttons on top of the title bar bound by the superclass
 * binding; both route their clicks to target.onClick.
 */
public class MakeCardSuccessActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  private MakeCardSuccessActivity target;

  private View viewTvContinue;

  private View viewTvBackHome;

  @UiThread
  public MakeCardSuccessActivity_ViewBinding(MakeCardSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MakeCardSuccessActivity_ViewBinding(final MakeCardSuccessActivity target, View source) {
    // super runs first and keeps its own target reference; this class stores a separately typed
    // one so it can reach MakeCardSuccessActivity's fields.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_continue, "field 'mTvContinue' and method 'onClick'");
    target.mTvContinue = Utils.castView(view, R.id.tv_continue, "field 'mTvContinue'", TextView.class);
    viewTvContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'mTvBackHome' and method 'onClick'");
    target.mTvBackHome = Utils.castView(view, R.id.tv_back_home, "field 'mTvBackHome'", TextView.class);
    viewTvBackHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeCardSuccessActivity target = this.target;
    // A second unbind throws here before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContinue = null;
    target.mTvBackHome = null;

    viewTvContinue.setOnClickListener(null);
    viewTvContinue = null;
    viewTvBackHome.setOnClickListener(null);
    viewTvBackHome = null;

    // Runs last, so this level's views and listeners are released before the superclass's.
    super.unbind();
  }
}
