/*
 * Binds the fragment's list and refresh-layout fields to views found in the inflated layout, after
 * the base class binds its own views, and clears those fields again in unbind.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RrsNetworkFragment_ViewBinding;

public class SchoolInternalFragment_ViewBinding extends RrsNetworkFragment_ViewBinding {
  private SchoolInternalFragment target;

  @UiThread
  public SchoolInternalFragment_ViewBinding(SchoolInternalFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires the view to exist and to have the given type; the quoted text names the
    // field in the error raised when it doesn't.
    target.rvSchool = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
    target.srlSchool = Utils.findRequiredViewAsType(source, R.id.srl_school, "field 'srlSchool'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchoolInternalFragment target = this.target;
    // unbind works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchool = null;
    target.srlSchool = null;

    // The subclass fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
