/*
 * ButterKnife binding for PcdActivity: the constructors let the RRSBackNormalActivity binding bind
 * its views first, then find rv_area and activity_bank in the source view and assign them to the
 * activity's fields, failing if either is missing or of the wrong type. unbind clears these two
 * fields before handing over to the parent's unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackNormalActivity_ViewBinding;

public class PcdActivity_ViewBinding extends RRSBackNormalActivity_ViewBinding {
  private PcdActivity target;

  @UiThread
  public PcdActivity_ViewBinding(PcdActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PcdActivity_ViewBinding(PcdActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'mRvArea'", RecyclerView.class);
    target.mActivityBank = Utils.findRequiredViewAsType(source, R.id.activity_bank, "field 'mActivityBank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PcdActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvArea = null;
    target.mActivityBank = null;

    super.unbind();
  }
}
