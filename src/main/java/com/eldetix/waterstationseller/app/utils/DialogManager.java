/*
 * Shows a DialogFragment under a tag and later finds it by that tag to dismiss and remove it.
 */
package com.eldetix.waterstationseller.app.utils;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class DialogManager {

    public static final String TAG = "DIALOG";

    public static void displayDialog(DialogFragment df, FragmentManager fm, String tag) {
         df.show(fm, tag);
    }

    /**
     * If no fragment has this tag, nothing happens and the transaction is never committed. The
     * state-loss variants let the call run even after state has been saved.
     */
    public static void dimissDialog(FragmentManager fm, String tag) {
            FragmentTransaction ft = fm.beginTransaction();
            DialogFragment df = (DialogFragment) fm.findFragmentByTag(tag);
            if (df != null) {
                df.dismissAllowingStateLoss();
                ft.remove(df);
                ft.commitAllowingStateLoss();
            }
    }
}
