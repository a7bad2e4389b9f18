/*
 * Static helpers for the seller app, with no shared state except the logout dialog held in a
 * static field. Request maps are signed or turned into query strings, and get stamped with the
 * timestamp, appCode and token. A login response is written to SharedPreferences through SPUtils,
 * and a sticky LoginStatusEvent is posted; logout removes part of those keys. Payment helpers hand
 * order strings to the Alipay PayTask on a worker thread or to the shared WeChat API. The rest
 * opens the picture picker or scanner screens and formats dates, card numbers and amounts.
 */
package com.eldetix.waterstationseller.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.alipay.sdk.app.PayTask;
import com.luck.picture.lib.model.FunctionConfig;
import com.luck.picture.lib.model.PictureConfig;
import com.mikepenz.iconics.view.IconicsImageView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.view.CustomFont;
import com.eldetix.waterstationseller.bean.OperatorBean;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;
import com.eldetix.waterstationseller.event.LoginStatusEvent;
import com.eldetix.waterstationseller.global.GlobalVariable;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ZXingForJoinActivity;
import com.eldetix.waterstationseller.mvp.ui.activity.ZXingForNormalActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;

import common.WEApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CommonUtils {
    private static int smsId = 161;

    // 生成签名加密参数
    public static String generateSignParam(Map<String, String> params,String secret){

        // Joins entries as key=value& in the map's own iteration order, so the caller's map type
        // decides the order. The last & is then cut and the secret is appended with no separator:
        // {a=1, b=2} with secret "S" gives "a=1&b=2S". An empty map makes lastIndexOf return -1,
        // and substring(0, -1) throws StringIndexOutOfBoundsException.
        StringBuffer sb = new StringBuffer();
        for (String key : params.keySet()) {
            sb.append(key).append("=").append(params.get(key)).append("&");
        }
        return sb.substring(0,sb.lastIndexOf("&")) + secret;
    }

    // map转化为string，去掉末尾的&
    public static String convertMap2String(Map<String, String> params){

        StringBuffer sb = new StringBuffer();
        for (String key : params.keySet()) {
            sb.append(key).append("=").append(params.get(key)).append("&");
        }

        // Drops the final character, which is the trailing &: {a=1, b=2} gives "a=1&b=2". An empty
        // map gives length 0, so substring(0, -1) throws.
        return sb.substring(0, sb.length() - 1);
    }

    /**
     *   登出
     * @param context
     */
    static AlertDialog loginOutDialog;
    /**
     * Builds and shows the dialog only while the static field is null, so a second call while it
     * is still open does nothing.
     */
    public static void logout(Context context){

        if (loginOutDialog == null){
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_login_out, null, false);
            Button btnDetermine = contentView.findViewById(R.id.btn_determine);
            IconicsImageView iivCancel = contentView.findViewById(R.id.iiv_cancel);
            iivCancel.setIcon(CustomFont.Icon.fon_cancel);

            loginOutDialog = new AlertDialog.Builder(context)
                    .setView(contentView)
                    .create();

            Window window = loginOutDialog.getWindow();
            // A transparent window background leaves only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
            WindowManager.LayoutParams params = window.getAttributes();
            // LayoutParams width is in pixels, so the dialog is 850 px wide whatever the screen
            // density.
            params.width = 850;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);

            // Clearing the field here lets the next logout call build a fresh dialog.
            iivCancel.setOnClickListener(view -> {
                loginOutDialog.dismiss();
                loginOutDialog = null;
            });

            btnDetermine.setOnClickListener(view -> {
                // Only these six keys are removed; other keys written by cacheOperatorInfo, such
                // as IS_OPERATOR or OPERATOR_NAME, stay stored.
                SPUtils.remove(context, "TOKEN_KEY");
                SPUtils.remove(context, "OPERATOR_ID");
                SPUtils.remove(context, "MEMBER_ID");
                SPUtils.remove(context, "MEMBER_NAME");
                SPUtils.remove(context, "PHONE_NUMBER");
                SPUtils.remove(context, "HEAD_IMAGE_URL");
                // 跳转登陆页
                Intent intent = new Intent(context,LoginActivity.class);
                // The current screen is not finished here; the login screen is simply started on
                // top of it.
                context.startActivity(intent);
                loginOutDialog.dismiss();
                loginOutDialog = null;
            });

            // Back press and outside touches cannot close the dialog. The two buttons, or the
            // owning activity being destroyed, reset the static field; otherwise later calls
            // would skip showing it.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                // Captures this exact dialog, so a later destroy callback clears the field only if
                // it still points at this one and not at a newer dialog.
                AlertDialog dialog = loginOutDialog;
                activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityDestroyed(Activity a) {
                        // Lifecycle callbacks fire for every activity in the app, so others are
                        // ignored.
                        if (a != activity) return;
                        // Unregisters on the first matching destroy so the callback and its
                        // captured activity are not kept by the Application.
                        a.getApplication().unregisterActivityLifecycleCallbacks(this);
                        if (loginOutDialog == dialog) {
                            dialog.dismiss();
                            loginOutDialog = null;
                        }
                    }
                    @Override public void onActivityCreated(Activity a, Bundle b) {}
                    @Override public void onActivityStarted(Activity a) {}
                    @Override public void onActivityResumed(Activity a) {}
                    @Override public void onActivityPaused(Activity a) {}
                    @Override public void onActivityStopped(Activity a) {}
                    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
                });
            }
            loginOutDialog.setCancelable(false);
            loginOutDialog.setCanceledOnTouchOutside(false);
            loginOutDialog.show();
        }
    }

    // 添加公共参数
    public static void addCommonParams(Map<String, String> params){
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // time is in the device's default time zone, and put overwrites any timestamp or appCode
        // already in the map.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        params.put("timestamp", formatter.format(new Date()));
        params.put("appCode", "1");
    }

    public static void addCommonWithTokenParams(Context context, Map<String, String> params){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        params.put("timestamp", formatter.format(new Date()));
        params.put("appCode", "1");
        // The token comes from MemberConstant.sToken at call time, not from the stored TOKEN_KEY;
        // the context argument is not used.
        params.put("token", MemberConstant.sToken);
    }

    /**
     * 支付宝支付
     */
    public static void zhifubaoPay(Activity aty , Handler mHandler , String payParams){
        final String orderInfo = payParams;   // 订单信息

        // PayTask.pay blocks until the user finishes paying, so it runs on a new thread. The
        // result string reaches the caller's Handler as a message with what = 0 and obj set to the
        // result.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(aty);
            String result = alipay.pay(orderInfo, true);
            Message msg = new Message();
            msg.what = 0;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    public static void weixinPay(Context context , String payParams){
        // With WeChat missing, only a notice dialog is shown and no request is sent.
        if (WEApplication.wxApi.isWXAppInstalled()) {
            Map<String,String> map = new HashMap<>();
            // Expects "k1=v1&k2=v2" and keeps only the text before a second '=' in each pair. A
            // pair such as "k=" splits to one element, so keyValue[1] throws
            // ArrayIndexOutOfBoundsException.
            String[] pairs = payParams.split("&");
            for (int i = 0; i < pairs.length; i++) {
                String[] keyValue = pairs[i].split("=");
                map.put(keyValue[0],keyValue[1]);
            }
            PayReq request = new PayReq();
            request.appId = map.get("appId");
            request.partnerId = map.get("partnerId");
            request.prepayId= map.get("prepayId");
            // The package value is fixed rather than taken from payParams.
            request.packageValue = "Sign=WXPay";
            request.nonceStr= map.get("nonceStr");
            request.timeStamp= map.get("timeStamp");
            request.sign= map.get("sign");
            WEApplication.wxApi.sendReq(request);
        } else {
            DialogUtils dia = new DialogUtils((dialog, which) -> dialog.dismiss());
            dia.show(context,"提示","您尚未安装微信，请前往应用市场下载",false,false,null);
        }
    }

    // 时间戳转换成字符窜  ex: "yyyy-MM-dd HH:mm:ss"
    public static String fomateDate(long timeMillis) {
        // Gives the same output as Timestamp2DateString: 0 becomes "1970-01-01 00:00:00" only when
        // the device zone is UTC.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeMillis));
    }

    public static void cacheOperatorInfo(Context context, OperatorLoginBean bean){
        // bean.getOperator() must not be null, because its fields are read without a check.
        OperatorBean operatorBean = bean.getOperator();
        boolean isOperator = bean.getIsOperator() == 1;
        boolean isBindMobile = bean.getBindMobile() == 1;
        boolean isRegister = bean.getIsRegeist() == 1;

        SPUtils.put(context, "IS_OPERATOR", isOperator);
        SPUtils.put(context, "IS_BIND_MOBILE", isBindMobile);
        SPUtils.put(context, "IS_REGISTER", isRegister);
        SPUtils.put(context, "OPERATOR_JOIN_TYPE", bean.getJoinType());
        // Token, agent id and photo are written only when non-empty, so an empty value keeps the
        // one saved before.
        if(!TextUtils.isEmpty(bean.getToken())){
            SPUtils.put(context, "TOKEN_KEY", bean.getToken());
        }
        SPUtils.put(context, "PHONE_NUMBER", operatorBean.getMobile());
        SPUtils.put(context, "MEMBER_ID", operatorBean.getMemberId());
        SPUtils.put(context, "MEMBER_NAME", operatorBean.getMemberName());
        if(!TextUtils.isEmpty(operatorBean.getAgentId())) {
            SPUtils.put(context, "OPERATOR_AGENT_ID", operatorBean.getAgentId());
        }
        if(!TextUtils.isEmpty(operatorBean.getUserPhoto())) {
            SPUtils.put(context, "HEAD_IMAGE_URL", operatorBean.getUserPhoto());
        }
        // Operator-only keys are written only when isOperator is 1. A non-operator login leaves
        // any values from an earlier operator login in place.
        if(isOperator) {
            // Status is kept both as a String in GlobalVariable and in its raw form under
            // OPERATOR_STATUS.
            GlobalVariable.OPERATOR_STATUS = String.valueOf(operatorBean.getStatus());
            SPUtils.put(context, "OPERATOR_ID", operatorBean.getOperatorId());
            SPUtils.put(context, "OPERATOR_NAME", operatorBean.getOperatorName());
            SPUtils.put(context, "OPERATOR_TYPE", operatorBean.getType());
            SPUtils.put(context, "NAME_PROVINCE", operatorBean.getProvinceName());
            SPUtils.put(context, "NAME_CITY", operatorBean.getCityName());
            SPUtils.put(context, "NAME_REGION", operatorBean.getRegionName());
            SPUtils.put(context, "IDENTITY_CARD", operatorBean.getIdentityCard());
            SPUtils.put(context, "IS_JUMP_INFO", true);
            SPUtils.put(context, "CODE_PROVINCE", operatorBean.getProvinceCode());
            SPUtils.put(context, "CODE_CITY", operatorBean.getCityCode());
            SPUtils.put(context, "CODE_REGION", operatorBean.getRegionCode());
            SPUtils.put(context, "OPERATOR_ADDR", operatorBean.getAddress());
            SPUtils.put(context, "TYPE_AGENT", bean.getAgentType());
            SPUtils.put(context, "OPERATOR_STATUS", operatorBean.getStatus());
            if(!TextUtils.isEmpty(operatorBean.getAuditOpinion())) {
                SPUtils.put(context, "OPERATOR_AUDIT_OPINION", operatorBean.getAuditOpinion());
            }
        }
        SPUtils.put(context, "IS_SHOP_KEEPER", bean.getIsShopKeeper());
        if(bean.getIsShopKeeper() == 1){
            // The shop keeper object is stored as a Gson JSON string, so readers must parse it
            // back.
            SPUtils.put(context, "SHOP_KEEPER_BEAN", GsonSingleton.getInstance().toJson(bean.getShopKeeper()));
        }

        // 登录状态发生变化
        EventBus.getDefault().postSticky(new LoginStatusEvent(true, isOperator));
    }

    public static void doSelectPhoto(boolean isSingle, int maxPhoto, Context context, PictureConfig.OnSelectResultCallback resultCall){
        FunctionConfig config = new FunctionConfig();
        config.setType(1);
        // Select mode is 2 for a single photo. Otherwise it is 1, and maxPhoto caps the count.
        if(isSingle) {
            config.setSelectMode(2);
        }
        else {
            config.setSelectMode(1);
            config.setMaxSelectNum(maxPhoto);
        }
        config.setShowCamera(true);
        PictureConfig.init(config);
        config.setCheckNumMode(true);
        PictureConfig.getPictureConfig().openPhoto(context, resultCall);
    }

    /**
     * Opens ZXingForNormalActivity and expects a result under requestCode. The other overload
     * opens ZXingForJoinActivity with no result and adds two description extras under the same
     * title and type keys.
     */
    public static void jumpZxing(Activity activity, int requestCode, String title, int type){
        Intent intent = new Intent(activity, ZXingForNormalActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", title);
        bundle.putInt("KEY_TYPE_ZXING", type);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void jumpZxing(Activity activity, String title, int type, String desc, String subDesc){
        Intent intent = new Intent(activity, ZXingForJoinActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", title);
        bundle.putInt("KEY_TYPE_ZXING", type);
        bundle.putString("KEY_DESCRIPTION", desc);
        bundle.putString("KEY_SUB_DESCRIPTION", subDesc);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 匹配银行卡号：16到19位数字
     */
    public static boolean isBankCardNo(String cardNo) {
        // Only 16 to 19 digits with nothing else pass, so "6222 0000 0000 0000" fails because of
        // its spaces. A null cardNo throws NullPointerException in matcher.
        Pattern p = Pattern.compile("^(\\d{16,19})$");
        Matcher m = p.matcher(cardNo);
        return m.matches();
    }

    // 分转元
    public static String fen2yuan(int fen){
        // Dividing by 100.0 makes it floating-point, with no fixed decimals: 150 gives "1.5", 100
        // gives "1.0" and 5 gives "0.05".
        return fen/100.0 + "";
    }

    // 分转元
    public static String fen2yuan(double fen){
        return fen/100.0 + "";
    }

    public static String Timestamp2DateString(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf.format(date);
    }

}
