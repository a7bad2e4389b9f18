package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

/**
 * Binds AdvertisingActivity's receive button on top of the web page bound by the superclass
 * binding; its click goes to target.onReceiveClick.
 */
public class AdvertisingActivity_ViewBinding extends WebViewActivity_ViewBinding {
  private AdvertisingActivity target;

  private View viewTvReceive;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_receive, "field 'mTvReceive' and method 'onReceiveClick'");
    target.mTvReceive = Utils.castView(view, R.id.tv_receive, "field 'mTvReceive'", TextView.class);
    viewTvReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReceiveClick();
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReceive = null;

    viewTvReceive.setOnClickListener(null);
    viewTvReceive = null;

    super.unbind();
  }
}
