/* Stand-in for MPAndroidChart (not served by any registry; not the real library): only the members this app calls. */
package com.github.mikephil.charting.components;

public class ComponentBase {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
