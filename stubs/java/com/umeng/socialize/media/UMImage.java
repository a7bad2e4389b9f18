/* Stand-in for the Umeng share SDK (not served by any registry; not the real library): an image to
 * share, from a resource id or a URL. Only the members this app calls. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final Object mSource;
    private UMImage mThumb;

    public UMImage(Context context, int resId) {
        mSource = resId;
    }

    public UMImage(Context context, String url) {
        mSource = url;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
