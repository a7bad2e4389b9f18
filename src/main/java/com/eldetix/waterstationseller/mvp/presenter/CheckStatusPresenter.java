package com.eldetix.waterstationseller.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.CheckStatusBean;
import com.eldetix.waterstationseller.bean.OperatorBean;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;
import com.eldetix.waterstationseller.global.MemberConstant;
import com.eldetix.waterstationseller.mvp.contract.CheckStatusContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 申请入驻审核状态（CheckStatusModel 没有接口，状态取自本地的运营商信息）
 */
@ActivityScope
public class CheckStatusPresenter extends BasePresenter<CheckStatusContract.Model, CheckStatusContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CheckStatusPresenter(CheckStatusContract.Model model, CheckStatusContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 审核状态：缓存的登录信息中的运营商，状态和审核意见以 MemberConstant 为准
     */
    public void queryCheckContent() {
        OperatorBean operatorBean = null;
        String memberCache = SPUtils.get(mApplication, MemberConstant.FILE_MEMBER, MemberConstant.KEY_MEMBER, "").toString();
        if (!TextUtils.isEmpty(memberCache)) {
            OperatorLoginBean operatorLoginBean = GsonSingleton.getInstance().fromJson(memberCache, OperatorLoginBean.class);
            operatorBean = operatorLoginBean.getOperator();
        }
        if (operatorBean == null) {
            operatorBean = new OperatorBean();
        }
        operatorBean.setStatus(MemberConstant.sOperatorStatus);
        operatorBean.setAuditOpinion(MemberConstant.sAuditOpinion);

        CheckStatusBean bean = new CheckStatusBean(true, "", 0);
        bean.setOperator(operatorBean);
        mRootView.updateStatus(bean);
    }
}
