/* Stand-in for the ConvenientBanner library's Holder (not served by any registry; not the real
 * library): builds and binds one banner page. */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
