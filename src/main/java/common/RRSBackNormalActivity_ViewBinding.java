/*
 * Binds RRSBackNormalActivity's back and title views into mTvBack and mTvTitle and nulls them in
 * unbind. The one-argument constructor searches the activity's whole window. A second unbind
 * throws IllegalStateException.
 */
package common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.IconFontTextView;

public class RRSBackNormalActivity_ViewBinding implements Unbinder {
  private RRSBackNormalActivity target;

  @UiThread
  public RRSBackNormalActivity_ViewBinding(RRSBackNormalActivity target) {
    // Searches from the decor view, so any view in the window, including those set with
    // setContentView, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RRSBackNormalActivity_ViewBinding(RRSBackNormalActivity target, View source) {
    this.target = target;

    // Throws unless the layout has tv_back as an IconFontTextView and tv_title as a TextView, so
    // every layout used with this base needs both.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", IconFontTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RRSBackNormalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails the check above.
    this.target = null;

    target.mTvBack = null;
    target.mTvTitle = null;
  }
}
