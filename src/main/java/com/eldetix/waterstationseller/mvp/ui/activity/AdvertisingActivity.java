package com.eldetix.waterstationseller.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.TaskBean;

/**
 * 广告任务：显示任务网页（KEY_CONTENT 的 TaskBean.jumpUrl，标题 KEY_TITLE），"领取任务"进入填写收货信息。
 */
public class AdvertisingActivity extends WebViewActivity {

    @BindView(R.id.tv_receive)
    TextView mTvReceive;

    private TaskBean mTaskBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTitle = bundle.getString("KEY_TITLE");
            mTaskBean = bundle.getParcelable("KEY_CONTENT");
        }
        if (mTaskBean != null) {
            mUrl = mTaskBean.getJumpUrl();
        }
    }

    @OnClick(R.id.tv_receive)
    public void onReceiveClick() {
        if (mTaskBean == null) {
            return;
        }
        Intent intent = new Intent(this, InputDeliveryInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONTENT", mTaskBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
