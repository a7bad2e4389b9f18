package com.eldetix.waterstationseller.mvp.ui.activity;

/**
 * 通用网页（协议、活动、物流、待办确认收货等）：extras "url" 与可选的 "title"；未给标题时显示网页自身的标题。
 */
public class WebViewCommonActivity extends WebViewActivity {
}
