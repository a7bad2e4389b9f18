/*
 * Lighter base subscriber with no connectivity check and no cleanup hook. onNext sends success to
 * doSuccess, error 302 to doLoginOut for the subclass to handle, and any other code to doFailure
 * plus a toast of the server message. Toasts use the application context, so no Context is passed
 * in.
 */
package com.eldetix.waterstationseller.base;

import android.widget.Toast;

import com.eldetix.waterstationseller.R;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import common.WEApplication;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RrsSubscriber< T extends BaseResultBean> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
        if (t.isSuccess()) {//请求成功
            doSuccess(t);
        } else if (t.getError() == 302) {
            doLoginOut();
        } else {
            doFailure(t);
            Toast.makeText(WEApplication.getContext(), t.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable t) {
        doError(t);
        // After doError it always shows the generic err_service string, never the exception's
        // message.
        Toast.makeText(WEApplication.getContext(),
                WEApplication.getContext().getString(R.string.err_service), Toast.LENGTH_SHORT).show();
    }

    /**
     * 请求成功
     */
    protected abstract void doSuccess(T result);

    /**
     * 退出登录
     */
    protected abstract void doLoginOut();

    /**
     * 请求失败
     */
    protected abstract void doFailure(T result);

    /**
     * 请求异常
     */
    protected abstract void doError(Throwable t);

    /**
     * Does nothing; subclasses that need work on completion must override it.
     */
    @Override
    public void onComplete() {
    }

}
