package com.eldetix.waterstationseller.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eldetix.waterstationseller.event.EventPay;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import common.WEApplication;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：WeChat starts this screen after a payment sent with WEApplication.wxApi. The
 * answer goes out on the bus as BaseResp (make card / recharge, deposit, mall) and as EventPay
 * (web pages), then the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (WEApplication.wxApi == null || !WEApplication.wxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(baseResp);
            EventBus.getDefault().post(new EventPay(baseResp.errCode));
        }
        finish();
    }
}
