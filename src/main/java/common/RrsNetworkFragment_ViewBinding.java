/*
 * Binds and clears the ev_network view of a RrsNetworkFragment; unlike the activity bindings it
 * has no parent binding and always needs a source view to search.
 */
package common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;

public class RrsNetworkFragment_ViewBinding implements Unbinder {
  private RrsNetworkFragment target;

  @UiThread
  public RrsNetworkFragment_ViewBinding(RrsNetworkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source holds no ev_network view or if that view is not an
    // ExceptionView.
    target.evNetwork = Utils.findRequiredViewAsType(source, R.id.ev_network, "field 'evNetwork'", ExceptionView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RrsNetworkFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evNetwork = null;
  }
}
