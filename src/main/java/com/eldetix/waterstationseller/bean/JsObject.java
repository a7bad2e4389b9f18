/*
 * Methods marked @JavascriptInterface can be called from a WebView page: one closes the hosting
 * screen, one hands payment parameters to CommonUtils.weixinPay, and one builds JSON from stored
 * user and operator details read through SPUtils. Every call goes through the Context given at
 * construction.
 */
package com.eldetix.waterstationseller.bean;

import android.app.Activity;
import android.content.Context;
import android.webkit.JavascriptInterface;

import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;

/**
 * Android 跟 H5 交互接口
 */
public class JsObject {

    /**
     * Must be an Activity for testMethod, which casts it and calls finish; the other methods use
     * it only as a Context.
     */
    private Context mContext;

    public JsObject(Context mContext) {
        this.mContext = mContext;
    }

    @JavascriptInterface
    public void testMethod() {
        ((Activity) mContext).finish();
    }

    @JavascriptInterface
    public void weixinPay(String params) {
        CommonUtils.weixinPay(mContext, params);
    }

    @JavascriptInterface
    public String getLnThirdUserInfo() {
        // Each read passes an empty-string default, and toString turns what comes back into a
        // string.
        String loginName = SPUtils.get(mContext, "MEMBER_NAME", "").toString();
        String name = SPUtils.get(mContext, "OPERATOR_NAME", "").toString();
        String phoneNumber = SPUtils.get(mContext, "PHONE_NUMBER", "").toString();
        String identityCard = SPUtils.get(mContext, "IDENTITY_CARD", "").toString();
        String provinceCode = SPUtils.get(mContext, "CODE_PROVINCE", "").toString();
        String cityCode = SPUtils.get(mContext, "CODE_CITY", "").toString();
        String countyCode = SPUtils.get(mContext, "CODE_REGION", "").toString();
        String addr = SPUtils.get(mContext, "OPERATOR_ADDR", "").toString();
        // MEMBER_ID is read with an Integer default of 0, cast to Integer and sent as decimal
        // text; for example 0 becomes "0".
        String xsid = String.valueOf(((Integer) SPUtils.get(mContext, "MEMBER_ID", Integer.valueOf(0))).intValue());
        UserInfoBean userInfoBean = new UserInfoBean(loginName,name, phoneNumber, identityCard, provinceCode, cityCode, countyCode, addr, xsid);
        // LnThirdUserInfo sets from to 1; the shared Gson instance turns the wrapper into the
        // returned string.
        return GsonSingleton.getInstance().toJson(new LnThirdUserInfo(userInfoBean));
    }
}
