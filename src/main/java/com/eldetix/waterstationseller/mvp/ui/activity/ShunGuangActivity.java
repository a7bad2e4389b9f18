package com.eldetix.waterstationseller.mvp.ui.activity;

/**
 * 买家电：合作商城网页，extras "url" 与 "title"（首页 ll_buy_appliance 打开）。
 */
public class ShunGuangActivity extends WebViewActivity {
}
