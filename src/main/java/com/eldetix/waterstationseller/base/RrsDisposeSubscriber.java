/*
 * Base subscriber for requests that return a BaseResultBean, sending each outcome to an abstract
 * hook. onStart checks connectivity and cancels the request when offline. onNext sends success to
 * doSuccess, clears member data and logs out for error codes 301 and 302, and otherwise calls
 * doFailure. onError and onComplete both end in doFinally, so subclasses can release loading state
 * in one place.
 */
package com.eldetix.waterstationseller.base;

import android.content.Context;
import android.widget.Toast;

import com.eldetix.waterstationseller.app.utils.CommonUtils;
import com.eldetix.waterstationseller.app.utils.NetUtils;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.global.MemberConstant;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RrsDisposeSubscriber<T extends BaseResultBean> extends DisposableSubscriber<T> {

    Context mContext;

    public RrsDisposeSubscriber(Context context) {
        mContext = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs before anything is requested, so an offline call never reaches the network.
        // doFinally is called here because dispose cancels the stream before onError or onComplete
        // can arrive.
        boolean isNet = NetUtils.isConnected(mContext);
        if (!isNet) {
            doNoNet();
            doFinally();
            dispose();
        }
    }

    @Override
    public void onNext(T t) {
        if (t.isSuccess()) {//请求成功
            doSuccess(t);
        } else if (t.getError() == 302 || t.getError() == 301) {
            MemberConstant.resetMember();
            SPUtils.clear(mContext);
            CommonUtils.logout(mContext);
        } else {
            doFailure(t);
            // The toast comes after doFailure and shows the server's message.
            Toast.makeText(mContext, t.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable t) {
        doError(t);
        doFinally();
    }

    @Override
    public void onComplete() {
        doFinally();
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
    protected abstract void doFailure(T result);

    /**
     * 请求异常
     */
    protected abstract void doError(Throwable t);

    /**
     * 回收资源
     */
    protected abstract void doFinally();

}
