package com.eldetix.waterstationseller.app.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView drawn with the icon font (CustomFont), so its text is the icon's character. An icon
 * such as a dropdown arrow can be turned with executeRotation.
 */
public class IconFontTextView extends TextView {

    public IconFontTextView(Context context) {
        super(context);
        init(context);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (!isInEditMode()) {
            setTypeface(CustomFont.loadTypeface(context));
        }
    }

    /** Animates the view's rotation from one angle to another, in degrees (200 ms). */
    public void executeRotation(float fromDegrees, float toDegrees) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, fromDegrees, toDegrees);
        animator.setDuration(200);
        animator.start();
    }
}
