/*
 * Wires views into a UserActivity and clears them again. Construction runs the parent binding
 * first, then looks up two required views. Unbind clears its own fields before the parent clears
 * its part.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RRSBackActivity_ViewBinding;

/**
 * Binds UserActivity's refresh layout and list on top of the title bar bound by the superclass
 * binding.
 */
public class UserActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  private UserActivity target;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(UserActivity target, View source) {
    // Runs first and searches the same root, so both bindings read one view tree.
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view has another type; the text names the field in that
    // message.
    target.mSrlUser = Utils.findRequiredViewAsType(source, R.id.srl_user, "field 'mSrlUser'", SwipeRefreshLayout.class);
    target.mRvUser = Utils.findRequiredViewAsType(source, R.id.rv_user, "field 'mRvUser'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlUser = null;
    target.mRvUser = null;

    // The parent's views are cleared only after this class has cleared its own.
    super.unbind();
  }
}
