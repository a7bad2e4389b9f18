/*
 * Binds MaintainManageActivity's views from a source view. The constructor finds the back button,
 * title, tab layout and pager by id, casts each to its field type and stores it on the activity.
 * It also wires the back button to onClick through a debouncing listener. unbind clears these
 * fields and the listener, and works only once.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

public class MaintainManageActivity_ViewBinding implements Unbinder {
    private MaintainManageActivity target;

    private View tvBackView;

    @UiThread
    public MaintainManageActivity_ViewBinding(MaintainManageActivity target) {
        // Without an explicit source the window's decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaintainManageActivity_ViewBinding(MaintainManageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
        // Kept so unbind can detach the click listener.
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tlMaintenance = Utils.findRequiredViewAsType(source, R.id.tl_maintenance, "field 'tlMaintenance'", TabLayout.class);
        target.vpMaintenance = Utils.findRequiredViewAsType(source, R.id.vp_maintenance, "field 'vpMaintenance'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintainManageActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.tlMaintenance = null;
        target.vpMaintenance = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
