/*
 * Looks up rv_vip and srl_vip in the fragment's view and stores them in rvVip and srlVip, after
 * the parent binding has bound its own views. unbind clears both fields and then calls the
 * parent's unbind. It works once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

import common.RrsNetworkFragment_ViewBinding;

public class VipBaseFragment_ViewBinding extends RrsNetworkFragment_ViewBinding {
    private VipBaseFragment target;

    @UiThread
    public VipBaseFragment_ViewBinding(VipBaseFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the view or the view found is not
        // of the given class.
        target.rvVip = Utils.findRequiredViewAsType(source, R.id.rv_vip, "field 'rvVip'", RecyclerView.class);
        target.srlVip = Utils.findRequiredViewAsType(source, R.id.srl_vip, "field 'srlVip'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        VipBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvVip = null;
        target.srlVip = null;

        super.unbind();
    }
}
