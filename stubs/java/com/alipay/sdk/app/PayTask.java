/* Stand-in for the Alipay SDK's PayTask (not served by any registry; not the real library): only the
 * members this app calls. There is no payment service: every payment answers unpaid, as a failed
 * order (resultStatus 4000), in the SDK's result-string form
 * "resultStatus={4000};memo={...};result={}". */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showPayLoading) {
        return "resultStatus={4000};memo={支付服务不可用};result={}";
    }
}
