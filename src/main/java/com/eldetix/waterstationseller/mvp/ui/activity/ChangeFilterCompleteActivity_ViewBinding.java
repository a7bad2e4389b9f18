/*
 * Binds the completion screen's title and three clickable text views into
 * ChangeFilterCompleteActivity and sends all three clicks to its onClick(View). unbind undoes both
 * the field assignments and the listeners. This binding has no base binding, so it owns every
 * field it sets. Every lookup is required, so the layout must already be set and contain each id
 * when the constructor runs.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

/**
 * Butter Knife binding for ChangeFilterCompleteActivity.
 */
public class ChangeFilterCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards means the bindings are gone.
   */
  private ChangeFilterCompleteActivity target;

  /**
   * Kept only so unbind can detach its click listener; the other two view fields serve the same
   * purpose.
   */
  private View viewtvphonenumber;

  private View viewtvdone;

  private View viewtvviewapply;

  @UiThread
  public ChangeFilterCompleteActivity_ViewBinding(ChangeFilterCompleteActivity target) {
    // Searches from the decor view, which covers the whole window including the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeFilterCompleteActivity_ViewBinding(final ChangeFilterCompleteActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Uses findRequiredView plus castView instead of findRequiredViewAsType because the untyped
    // view is also needed for the listener.
    view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber' and method 'onClick'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    viewtvphonenumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tvDone' and method 'onClick'");
    target.tvDone = Utils.castView(view, R.id.tv_done, "field 'tvDone'", TextView.class);
    viewtvdone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_apply, "field 'tvViewApply' and method 'onClick'");
    target.tvViewApply = Utils.castView(view, R.id.tv_view_apply, "field 'tvViewApply'", TextView.class);
    viewtvviewapply = view;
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
    ChangeFilterCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhoneNumber = null;
    target.tvDone = null;
    target.tvViewApply = null;

    // Listeners are removed because each anonymous listener captures the activity, which would
    // otherwise stay reachable from the views.
    viewtvphonenumber.setOnClickListener(null);
    viewtvphonenumber = null;
    viewtvdone.setOnClickListener(null);
    viewtvdone = null;
    viewtvviewapply.setOnClickListener(null);
    viewtvviewapply = null;
  }
}
