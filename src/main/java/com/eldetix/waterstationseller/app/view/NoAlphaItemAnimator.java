package com.eldetix.waterstationseller.app.view;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * DefaultItemAnimator without the change animation, so a row updated in place (a praise or a
 * comment) does not fade out and back in; adds, removes and moves still animate.
 */
public class NoAlphaItemAnimator extends DefaultItemAnimator {

    public NoAlphaItemAnimator() {
        setSupportsChangeAnimations(false);
    }
}
