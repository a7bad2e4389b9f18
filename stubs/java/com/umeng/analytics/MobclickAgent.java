/* Stand-in for the Umeng analytics SDK (not served by any registry; not the real library): only the
 * members this app calls. Events are written to the log and go nowhere else. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        Log.d("MobclickAgent", "event (stand-in, not sent): " + eventId);
    }
}
