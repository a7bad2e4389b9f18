/*
 * Finds the ev_network view for RrsNetworkActivity once the parent binding has bound its views,
 * and clears that reference again on unbind.
 */
package common;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.view.ExceptionView;

public class RrsNetworkActivity_ViewBinding extends RRSBackActivity_ViewBinding {
  private RrsNetworkActivity target;

  @UiThread
  public RrsNetworkActivity_ViewBinding(RrsNetworkActivity target) {
    // With no source given, the search starts at the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RrsNetworkActivity_ViewBinding(RrsNetworkActivity target, View source) {
    super(target, source);

    this.target = target;

    target.evNetwork = Utils.findRequiredViewAsType(source, R.id.ev_network, "field 'evNetwork'", ExceptionView.class);
  }

  @Override
  public void unbind() {
    RrsNetworkActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evNetwork = null;

    // The own field is cleared first, then the parent's unbind clears the inherited ones.
    super.unbind();
  }
}
