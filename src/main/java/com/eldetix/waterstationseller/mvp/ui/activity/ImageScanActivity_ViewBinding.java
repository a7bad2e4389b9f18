/*
 * ButterKnife binding that looks up ImageScanActivity's pager and page-counter views in a source
 * view and assigns them to its fields. By default the source is the window's decor view. unbind
 * clears both fields again.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;

public class ImageScanActivity_ViewBinding implements Unbinder {
  private ImageScanActivity target;

  @UiThread
  public ImageScanActivity_ViewBinding(ImageScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageScanActivity_ViewBinding(ImageScanActivity target, View source) {
    this.target = target;

    target.mVpImage = Utils.findRequiredViewAsType(source, R.id.vp_image, "field 'mVpImage'", ViewPager.class);
    target.mTvPageNumber = Utils.findRequiredViewAsType(source, R.id.tv_pageNumber, "field 'mTvPageNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageScanActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpImage = null;
    target.mTvPageNumber = null;
  }
}
