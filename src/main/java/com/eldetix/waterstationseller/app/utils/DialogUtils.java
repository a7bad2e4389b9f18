package com.eldetix.waterstationseller.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

/**
 * One shared progress dialog (showProgressDialog / dismissProgressDialog), and a confirm dialog
 * whose positive button runs the listener given to the constructor.
 */
public class DialogUtils {

    private static ProgressDialog sProgressDialog;

    private final OnPositiveBtnClickListener mPositiveListener;

    public interface OnPositiveBtnClickListener {
        void onClick(DialogInterface dialog, int which);
    }

    public DialogUtils(OnPositiveBtnClickListener positiveListener) {
        mPositiveListener = positiveListener;
    }

    /**
     * A null or empty title shows no title. The cancel button is shown only when hasNegative is
     * true; it runs negativeListener, or just closes the dialog when that is null.
     */
    public void show(Context context, String title, String message, boolean cancelable,
                     boolean hasNegative, DialogInterface.OnClickListener negativeListener) {
        if (!canShow(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (mPositiveListener != null) {
                        mPositiveListener.onClick(dialog, which);
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (hasNegative) {
            builder.setNegativeButton("取消", negativeListener != null ? negativeListener
                    : (dialog, which) -> dialog.dismiss());
        }
        builder.show();
    }

    /**
     * Replaces any progress dialog still showing. Nothing is shown for a context that cannot host
     * a window (not an activity, or a finishing one).
     */
    public static void showProgressDialog(Context context, String message) {
        dismissProgressDialog();
        if (!canShow(context)) {
            return;
        }
        sProgressDialog = new ProgressDialog(context);
        sProgressDialog.setMessage(message);
        sProgressDialog.setCancelable(false);
        sProgressDialog.setCanceledOnTouchOutside(false);
        sProgressDialog.show();
    }

    public static void dismissProgressDialog() {
        if (sProgressDialog != null) {
            try {
                if (sProgressDialog.isShowing()) {
                    sProgressDialog.dismiss();
                }
            } catch (RuntimeException e) {
                // The owning activity is already gone, and so is its window.
            }
            sProgressDialog = null;
        }
    }

    private static boolean canShow(Context context) {
        return context instanceof Activity && !((Activity) context).isFinishing();
    }
}
