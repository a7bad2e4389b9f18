/* Stand-in for the MVPArms framework (com.jess.arms, not served by any registry): only the members
 * this app calls. */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application extends this: it keeps the application context for UiUtils and owns the
 * AppManager, which starts tracking activities as soon as the Application is created.
 */
public class BaseApplication extends Application {
    private static BaseApplication sInstance;
    private AppManager mAppManager;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mAppManager = new AppManager(this);
    }

    public AppManager getAppManager() {
        return mAppManager;
    }

    public static Context getContext() {
        return sInstance;
    }
}
