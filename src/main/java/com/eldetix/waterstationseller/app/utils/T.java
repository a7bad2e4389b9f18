/*
 * Shows a message as a long-duration toast, creating a new toast on each call.
 */
package com.eldetix.waterstationseller.app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast helper.
 */
public class T {

    private T() {
    }

    public static void showLong(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
