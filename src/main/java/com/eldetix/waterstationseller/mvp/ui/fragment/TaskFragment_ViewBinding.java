/*
 * Looks up rv_task and srl_task in the fragment's view and stores them in TaskFragment's rvTask
 * and srlTask, after the parent binding has bound its own views. unbind clears both fields and
 * then calls the parent's unbind. It works once: a second call finds target null and throws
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

public class TaskFragment_ViewBinding extends RrsNetworkFragment_ViewBinding {
    private TaskFragment target;

    @UiThread
    public TaskFragment_ViewBinding(TaskFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the view or the view found is not
        // of the given class.
        target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
        target.srlTask = Utils.findRequiredViewAsType(source, R.id.srl_task, "field 'srlTask'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TaskFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTask = null;
        target.srlTask = null;

        super.unbind();
    }
}
