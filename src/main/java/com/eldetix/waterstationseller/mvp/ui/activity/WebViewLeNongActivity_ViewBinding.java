/*
 * Looks up three required views under a root and stores them into a WebViewLeNongActivity's
 * fields; unbind nulls them again and may run only once. No listener is attached, so the fields
 * are all there is to release.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Butter Knife binding for WebViewLeNongActivity.
 */
public class WebViewLeNongActivity_ViewBinding implements Unbinder {
  private WebViewLeNongActivity target;

  @UiThread
  public WebViewLeNongActivity_ViewBinding(WebViewLeNongActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewLeNongActivity_ViewBinding(final WebViewLeNongActivity target, View source) {
    this.target = target;

    // Each id must resolve to a view of the stated type or construction throws; the back view is
    // bound here as a plain field with no handler.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewLeNongActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.tvTitle = null;
    target.webview = null;
  }
}
