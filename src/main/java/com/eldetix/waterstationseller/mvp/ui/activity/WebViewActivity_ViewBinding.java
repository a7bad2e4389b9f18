/*
 * Fills three fields of a WebViewActivity from a view tree and attaches a tap handler to one of
 * them; unbind undoes both. The back view is kept here, so its handler can be removed after the
 * activity's fields are gone.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

/**
 * Binds WebViewActivity's title bar and web view; the back button routes its click to
 * target.onBackClick. Subclasses without a binding of their own are bound through this one.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * Kept beyond the target's field so unbind can still detach its listener.
   */
  private View viewTvBack;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // A layout missing tv_back, tv_title or web_view, or holding one of another type, makes these
    // lookups throw, so subclass layouts must keep all three.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'mTvBack' and method 'onBackClick'");
    target.mTvBack = Utils.castView(view, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws instead of acting on a cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBack = null;
    target.mTvTitle = null;
    target.mWebView = null;

    // Removing the listener drops the view's reference back to the activity.
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
  }
}
