package com.eldetix.waterstationseller.global;

import android.os.Environment;

/**
 * App-wide constants.
 */
public class CommonConstant {

    /** Folder on the external storage for downloads (the update apk) and saved images. */
    public static final String PATH_SAVE = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/xiaoshunguanjia";

    /** Parcel tracking page; the express number is appended. */
    public static final String EXPRESS_URL = "http://m.express.example/result.jsp?nu=";
}
