/*
 * Binds and releases the two views of MallFragment. The constructor looks up the web view and the
 * error view by id in the given root and stores them in the fragment's fields, and unbind sets
 * both fields and the target back to null.
 */
package com.eldetix.waterstationseller.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;

public class MallFragment_ViewBinding implements Unbinder {
    private MallFragment target;

    @UiThread
    public MallFragment_ViewBinding(MallFragment target, View source) {
        this.target = target;

        // A missing or wrongly typed view makes this lookup throw, with the field name in the
        // message.
        target.mWebMall = Utils.findRequiredViewAsType(source, R.id.web_mall, "field 'mWebMall'", WebView.class);
        target.mExceptionView = Utils.findRequiredViewAsType(source, R.id.exceptionView, "field 'mExceptionView'", ExceptionView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MallFragment target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mWebMall = null;
        target.mExceptionView = null;
    }
}
