/*
 * Binds the station list RecyclerView from the layout into StationManageActivity and clears it
 * again on unbind, on top of the bindings handled by RrsNetworkActivity_ViewBinding.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RrsNetworkActivity_ViewBinding;

public class StationManageActivity_ViewBinding extends RrsNetworkActivity_ViewBinding {
  private StationManageActivity target;

  @UiThread
  public StationManageActivity_ViewBinding(StationManageActivity target) {
    // With no source view given, the window's decor view is searched, so the whole activity layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationManageActivity_ViewBinding(StationManageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvStation = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'rvStation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StationManageActivity target = this.target;
    // A second unbind fails here, because the first call nulls target before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStation = null;

    super.unbind();
  }
}
