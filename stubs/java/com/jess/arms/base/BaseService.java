/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A started, unbound service that calls init() once when it is created.
 */
public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void init();
}
