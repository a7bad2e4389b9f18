/*
 * Variant of RrsDisposeSubscriber without doFinally or doError. Offline requests call doNoNet and
 * are disposed, successes go to doSuccess, and codes 301 and 302 clear member data and log out.
 * Other codes call doFailure and toast the message. The passed Context is used only for
 * CommonUtils.logout; the connectivity check, SPUtils and toasts use the application context.
 */
package com.eldetix.waterstationseller.base;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.NetUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.MemberConstant;

import common.WEApplication;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class WithoutTokenSubscriber<T extends BaseResultBean> extends DisposableSubscriber<T> {

    Context mContext;

    public WithoutTokenSubscriber(Context context) {
        mContext = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        boolean isNet = NetUtils.isConnected(WEApplication.getContext());
        if (!isNet) {
            doNoNet();
            dispose();
        }
    }

    @Override
    public void onNext(T t) {
        if (t.isSuccess()) {//请求成功
            doSuccess(t);
        } else if (t.getError() == 302||t.getError()==301) {
            // Debug log of the whole result before the logout.
            Log.d("123", "onnext: "+t.toString());
            MemberConstant.resetMember();
            SPUtils.clear(WEApplication.getContext());
            CommonUtils.logout(mContext);
        } else {
            doFailure(t);
            Toast.makeText(WEApplication.getContext(), t.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Errors reach no hook and show no toast; a subclass must override this to react.
     */
    @Override
    public void onError(Throwable t) {
    }

    @Override
    public void onComplete() {
    }

    /**
     * 没有网络
     */
    protected abstract void doNoNet();

    /**
     * 请求成功
     */
    protected abstract void doSuccess(T result);

    /**
     * 请求失败
     */
    public void doFailure(T result){ }
}
