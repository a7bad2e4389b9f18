/* Stand-in for the RichText library (not served by any registry; not the real library): only the
 * members this app calls. Renders the HTML with android.text.Html into the TextView, links
 * clickable; images are left out (drawn as nothing). */
package com.zzhoujay.richtext;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {

    private final String mSource;
    private boolean mAutoFix = true;

    private RichText(String source) {
        mSource = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Kept for the caller; the real library uses it to fit images, which are not drawn here. */
    public RichText autoFix(boolean autoFix) {
        mAutoFix = autoFix;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(TextView textView) {
        Html.ImageGetter noImages = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable empty = new ColorDrawable(0);
                empty.setBounds(0, 0, 0, 0);
                return empty;
            }
        };
        Spanned text;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            text = Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY, noImages, null);
        } else {
            text = Html.fromHtml(mSource, noImages, null);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
