/* Stand-in for the PhotoView library (not served by any registry; not the real library): a plain
 * ImageView that fits its image in the view, without pinch zoom. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
