/*
 * Turns the status code of a payment result into a Chinese message for display.
 */
package com.eldetix.waterstationseller.global;

import android.support.annotation.NonNull;

import com.eldetix.waterstationseller.bean.PayResult;

/**
 * 支付结果code
 */

public class PayCode {

    /**
     * Status codes compared with PayResult.getResultStatus(); each one has its message in
     * getPayResultString.
     */
    public static final String SUCCESS = "9000";// 订单支付成功
    public static final String FAILURE = "4000";// 订单支付失败
    public static final String CANCEL = "6001";// 用户中途取消
    public static final String NET_ERROR = "6002";// 网络连接出错
    public static final String PROCESSING = "8000";// 正在处理中

    @NonNull
    public static String getPayResultString(PayResult payResult) {
        String tips = "";
        if (SUCCESS.equals(payResult.getResultStatus())) {
            tips = "订单支付成功";
        } else if (CANCEL.equals(payResult.getResultStatus())) {
            tips = "用户中途取消";
        } else if (FAILURE.equals(payResult.getResultStatus())) {
            tips = "订单支付失败";
        } else if (NET_ERROR.equals(payResult.getResultStatus())) {
            tips = "网络连接出错";
        } else if (PROCESSING.equals(payResult.getResultStatus())) {
            tips = "正在处理中";
        }
        return tips;
    }
}
