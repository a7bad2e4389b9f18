/* Stand-in for MPAndroidChart (not served by any registry; not the real library): only the members this app calls. */
package com.github.mikephil.charting.components;

/** Labels are always drawn below the plot (the one position this app asks for). */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }
}
