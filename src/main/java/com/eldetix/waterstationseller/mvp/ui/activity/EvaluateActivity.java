/*
 * Lets the user type an evaluation and send it to the server. A throttled click on the comment
 * label calls doEvaluate, which rejects empty text, shows a progress dialog and starts the request
 * from executeEvaluate. The request is built from getEvaluateParams, runs on the IO scheduler and
 * is handed to addSubscribe. A successful reply shows the server's message and closes the screen,
 * and doFinally hides the dialog.
 */
package com.eldetix.waterstationseller.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.api.RrsDispenserOperatorApi;
import com.eldetix.waterstationseller.app.utils.AppUtils;
import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.DialogUtils;
import com.eldetix.waterstationseller.base.SimpleDisposeSubscriber;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.global.UrlConstant;
import com.eldetix.waterstationseller.retrofit.CustomRetrofit;

import common.RRSBackNormalActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class EvaluateActivity extends RRSBackNormalActivity {

  @BindView(R.id.et_comment)
  EditText mEtComment;

  @BindView(R.id.tv_comment)
  TextView mTvComment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_evaluate;
  }

  @Override
  protected void initView() {
  }

  @Override
  protected void initData() {
  }

  @Override
  protected void setListener() {
    // throttleFirst passes only the first click in each one-second window. A tap made a second or
    // more later still triggers another submission.
    RxView.clicks(mTvComment).throttleFirst(1, TimeUnit.SECONDS)
        .subscribe(v -> doEvaluate());
  }

  @Override
  protected void initBackIcFont() {
  }

  @Override
  protected void showLoading() {
    DialogUtils.showProgressDialog(this, "\u6b63\u5728\u63d0\u4ea4\uff0c\u8bf7\u7a0d\u540e...");
  }

  @Override
  protected void hideLoading() {
    DialogUtils.dismissProgressDialog();
  }

  @Override
  protected void showMessage(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  protected String initTitle() {
    return getString(R.string.evaluate);
  }

  private void doEvaluate() {
    // Only a zero-length comment is rejected, so text made only of spaces is still submitted.
    if (TextUtils.isEmpty(mEtComment.getText().toString())) {
      showMessage(getString(R.string.hint_input_evaluate));
      return;
    }
    showLoading();
    // subscribeWith has already started the request at this point. Handing the subscriber to
    // addSubscribe gives it to the base activity's subscription handling.
    SimpleDisposeSubscriber<BaseResultBean> subscriber = executeEvaluate();
    addSubscribe(subscriber);
  }

  private SimpleDisposeSubscriber<BaseResultBean> executeEvaluate() {
    // The network call runs on an IO thread and its results come back on the main thread, so the
    // Toast, dialog and finish calls run on the UI thread.
    return CustomRetrofit.getInstance().getRetrofit(UrlConstant.BASE_URL).create(
            RrsDispenserOperatorApi.class)
        .submitEvaluate(getEvaluateParams())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new SimpleDisposeSubscriber<BaseResultBean>(this) {
          @Override
          protected void doSuccess(BaseResultBean baseResult) {
            EvaluateActivity.this.showMessage(baseResult.getMsg());
            EvaluateActivity.this.doFinish();
          }

          @Override
          protected void doFinally() {
            super.doFinally();
            EvaluateActivity.this.hideLoading();
          }
        });
  }

  private void doFinish() {
    finish();
  }

  private Map<String, String> getEvaluateParams() {
    // A TreeMap iterates its keys in sorted order. Because the common parameters are added first,
    // any key written below replaces a common value of the same name.
    Map<String, String> params = new TreeMap<>();
    CommonUtils.addCommonParams(params);
    params.put("token", MemberConstant.sToken);
    // The comment is read again when the parameters are built, so the text sent is whatever the
    // field holds at that moment.
    params.put("content", mEtComment.getText().toString());
    params.put("memberId", String.valueOf(MemberConstant.sMemberId));
    params.put("memberName", MemberConstant.sMemberName);
    params.put("appVersion", AppUtils.getVersionName(this));
    return params;
  }
}
