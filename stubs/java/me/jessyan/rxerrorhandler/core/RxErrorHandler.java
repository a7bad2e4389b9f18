/* Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler, not served by any registry):
 * only the members this app calls. */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErroListener;

/**
 * Holds the app's ResponseErroListener and hands errors to it.
 */
public class RxErrorHandler {
    private final Context mContext;
    private final ResponseErroListener mResponseErroListener;

    public RxErrorHandler(Context context, ResponseErroListener responseErroListener) {
        this.mContext = context;
        this.mResponseErroListener = responseErroListener;
    }

    public void handleError(Throwable t) {
        Exception e = t instanceof Exception ? (Exception) t : new Exception(t);
        mResponseErroListener.handleResponseError(mContext, e);
    }
}
