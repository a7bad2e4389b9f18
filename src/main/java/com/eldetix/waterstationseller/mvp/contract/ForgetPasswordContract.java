/*
 * Declares a password reset whose model sends a parameter map and returns a BaseResultBean
 * Flowable; the view adds no callbacks.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface ForgetPasswordContract {
    //视图
    interface View extends BaseView {

    }

    //Model
    interface Model extends IModel {
        Flowable<BaseResultBean> resetPassword(Map<String, String> parameter);
    }
}
