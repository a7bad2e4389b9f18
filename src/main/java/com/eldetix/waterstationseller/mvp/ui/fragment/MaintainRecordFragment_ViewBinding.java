/*
 * Binds the fragment's list and refresh views by id, and clears them again on unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

public class MaintainRecordFragment_ViewBinding implements Unbinder {
  private MaintainRecordFragment target;

  @UiThread
  public MaintainRecordFragment_ViewBinding(MaintainRecordFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the view tree or the view is not of the
    // requested type.
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'rvRecord'", RecyclerView.class);
    target.srlRecord = Utils.findRequiredViewAsType(source, R.id.srl_record, "field 'srlRecord'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainRecordFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the bound views.
    target.rvRecord = null;
    target.srlRecord = null;
  }
}
