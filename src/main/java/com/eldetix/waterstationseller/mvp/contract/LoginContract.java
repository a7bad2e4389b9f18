/*
 * Declares login by mobile and password or by a third-party account. The model caches the contents
 * of two EditText fields, and its three calls each return an OperatorLoginBean Flowable. The view
 * can jump onward, open mobile binding, cache the phone number, and check an open id from a
 * LoginThirdBean.
 */
package com.eldetix.waterstationseller.mvp.contract;

import android.widget.EditText;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.LoginThirdBean;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface LoginContract {
    //视图
    interface View extends BaseView {
        void handleJump();

        void jumpBindingMobile();

        void cachePhoneNumber();

        void checkOpenId(LoginThirdBean loginThirdBean);

    }

    //Model
    interface Model extends IModel {
         void cacheLoginInfo(EditText mobile,EditText password);
         Flowable<OperatorLoginBean> loginOperator(Map<String,String> utokenParams);
         Flowable<OperatorLoginBean> loginThirdOperator(Map<String,String> utokenParams);
         Flowable<OperatorLoginBean> checkOpenId(Map<String,String> utokenParams);
    }
}
