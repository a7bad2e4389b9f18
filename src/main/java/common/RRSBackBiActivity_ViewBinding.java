/*
 * Finds the tv_func view for RRSBackBiActivity once the parent binding has bound its own views,
 * and clears that reference again on unbind.
 */
package common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

public class RRSBackBiActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  private RRSBackBiActivity target;

  @UiThread
  public RRSBackBiActivity_ViewBinding(RRSBackBiActivity target) {
    // With no source given, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RRSBackBiActivity_ViewBinding(RRSBackBiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvFunc = Utils.findRequiredViewAsType(source, R.id.tv_func, "field 'mTvFunc'", IconFontTextView.class);
  }

  @Override
  public void unbind() {
    RRSBackBiActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFunc = null;

    // This level's field is cleared before the parent's unbind clears its own.
    super.unbind();
  }
}
