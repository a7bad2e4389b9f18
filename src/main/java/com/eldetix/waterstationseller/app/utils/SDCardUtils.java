package com.eldetix.waterstationseller.app.utils;

import android.os.Environment;

import java.io.File;

/**
 * External storage paths.
 */
public class SDCardUtils {

    private SDCardUtils() {
    }

    /** Root of the external storage, ending with a separator. */
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
