/*
 * Connects ZXingForJoinActivity's three extra views to its fields by id, after the base
 * constructor has bound the shared scanner views. It also routes clicks on tv_subDescription to
 * the activity's onClick. unbind clears those fields and the listener, then lets the base clear
 * its own.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

public class ZXingForJoinActivity_ViewBinding extends ZxingActivity_ViewBinding {
    private ZXingForJoinActivity target;
    private View tvSubDescriptionView;

    @UiThread
    public ZXingForJoinActivity_ViewBinding(ZXingForJoinActivity target) {
        // Uses the window's decor view as the root in which the ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZXingForJoinActivity_ViewBinding(ZXingForJoinActivity target, View source) {
        super(target, source);
        this.target = target;
        target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
        // findRequiredView fails with this description when the id is missing from the layout. The
        // same view serves as both the field and the click source.
        View view = Utils.findRequiredView(source, R.id.tv_subDescription, "field 'mTvSubDescription' and method 'onClick'");
        target.mTvSubDescription = Utils.castView(view, R.id.tv_subDescription, "field 'mTvSubDescription'", TextView.class);
        tvSubDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvFunc = Utils.findRequiredViewAsType(source, R.id.tv_func, "field 'mTvFunc'", IconFontTextView.class);
    }

    @Override
    public void unbind() {
        ZXingForJoinActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvDescription = null;
        target.mTvSubDescription = null;
        target.mTvFunc = null;
        tvSubDescriptionView.setOnClickListener(null);
        tvSubDescriptionView = null;
        super.unbind();
    }
}
