/*
 * RrsDisposeSubscriber with every hook left empty, so only the base behaviour remains: offline
 * requests are disposed, 301 and 302 log out, and other failures toast the server message.
 * Subclasses override just the hooks they need.
 */
package com.eldetix.waterstationseller.base;

import android.content.Context;

import com.eldetix.waterstationseller.bean.BaseResultBean;

public class SimpleDisposeSubscriber<T extends BaseResultBean> extends RrsDisposeSubscriber<T> {

    public SimpleDisposeSubscriber(Context context) {
        super(context);
    }


    /**
     * 没有网络
     */
    @Override
    protected void doNoNet() {

    }

    /**
     * 请求成功
     */
    @Override
    protected void doSuccess(T t) {

    }

    /**
     * 请求失败
     */
    @Override
    protected void doFailure(T t) {

    }

    /**
     * 请求异常
     */
    @Override
    protected void doError(Throwable t) {

    }

    /**
     * 回收资源
     */
    @Override
    protected void doFinally() {

    }


}
