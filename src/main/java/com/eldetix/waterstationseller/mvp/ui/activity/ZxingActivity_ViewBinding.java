/*
 * Binds the scanner's back button, title, scanner view and flashlight icon to ZxingActivity's
 * fields by id. Back-button clicks go to onClick, which finishes the activity. unbind nulls the
 * fields and removes the listener, and it throws if called a second time.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mikepenz.iconics.view.IconicsImageView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ZxingActivity_ViewBinding implements Unbinder {
    private ZxingActivity target;
    private View tvBackView;

    @UiThread
    public ZxingActivity_ViewBinding(ZxingActivity target) {
        // Searches the ids under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZxingActivity_ViewBinding(ZxingActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.zxing = Utils.findRequiredViewAsType(source, R.id.zxing, "field 'zxing'", ZXingScannerView.class);
        target.mCivOpenFlashlight = Utils.findRequiredViewAsType(source, R.id.civ_openFlashlight, "field 'mCivOpenFlashlight'", IconicsImageView.class);
    }

    /**
     * CallSuper requires overriding bindings to call this; ZXingForJoinActivity_ViewBinding calls
     * it last, after clearing its own fields.
     */
    @CallSuper
    @Override
    public void unbind() {
        ZxingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.tvTitle = null;
        target.zxing = null;
        target.mCivOpenFlashlight = null;

        // The listener is detached before the reference is dropped, so the view no longer calls
        // into the old activity.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
