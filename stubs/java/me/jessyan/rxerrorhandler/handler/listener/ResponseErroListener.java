/* Stand-in for the RxErrorHandler library (me.jessyan.rxerrorhandler, not served by any registry):
 * only the members this app calls. */
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Told of every error handed to the RxErrorHandler.
 */
public interface ResponseErroListener {
    void handleResponseError(Context context, Exception e);
}
