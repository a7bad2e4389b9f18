/* Stand-in for the Umeng share SDK (not served by any registry; not the real library): the
 * application context the SDK keeps, set by UMShareAPI.get(context). */
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfig {

    public static Context context;
}
