/* Stand-in for the Umeng share SDK's WeChat callback activity (not served by any registry; not the
 * real library). No WeChat result ever reaches it here; if started, it simply closes. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
