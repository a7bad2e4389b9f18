/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.jess.arms.base.BaseApplication;

/**
 * App-wide UI helpers. Messages are shown as short toasts.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static void SnackbarText(String text) {
        makeText(text);
    }

    public static void makeText(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts from the current activity, or from the application in a new task when there is none.
     */
    public static void startActivity(Intent intent) {
        Activity current = ((BaseApplication) getContext()).getAppManager().getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
    }
}
