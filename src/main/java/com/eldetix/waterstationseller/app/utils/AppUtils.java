package com.eldetix.waterstationseller.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.eldetix.waterstationseller.BuildConfig;

/**
 * App name and version from the PackageManager.
 */
public class AppUtils {

    private AppUtils() {
    }

    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.getApplicationLabel(context.getApplicationInfo()).toString();
    }

    /** Falls back to the build's version name when the manifest gives none. */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // handled below
        }
        return versionName != null ? versionName : BuildConfig.VERSION_NAME;
    }
}
