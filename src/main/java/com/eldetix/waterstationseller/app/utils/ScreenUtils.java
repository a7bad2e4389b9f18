/*
 * Reads the screen width in pixels from the display metrics of the given context's resources.
 */
package com.eldetix.waterstationseller.app.utils;

import android.content.Context;

/**
 * Screen metrics.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** Width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
