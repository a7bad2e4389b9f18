/*
 * Binds MessageFragment's RecyclerView and SwipeRefreshLayout on top of what the
 * RrsNetworkFragment binding sets up. super runs first in the constructor and last in unbind. The
 * parent's views are therefore bound before this class's views and cleared after them.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import common.RrsNetworkFragment_ViewBinding;

/**
 * Butter Knife binding for MessageFragment.
 */
public class MessageFragment_ViewBinding extends RrsNetworkFragment_ViewBinding {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    // The parent binds its own fields, the network error view among them, from the same source
    // before the list views are looked up.
    super(target, source);

    this.target = target;

    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.srlMsg = Utils.findRequiredViewAsType(source, R.id.srl_msg, "field 'srlMsg'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Keeps its own target and state check, so a second unbind throws before the parent is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMsg = null;
    target.srlMsg = null;

    // The parent clears its fields after this class's, with its own target and check.
    super.unbind();
  }
}
