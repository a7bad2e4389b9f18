/*
 * Registers an operator through a Model that returns an OperatorLoginBean Flowable. The View
 * exposes a call to cache the registration info and a navigation call.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface RegisterContract {
    interface View extends BaseView {
        void jumpJoinByOperator();

        void cacheRegisterInfo();
    }

    interface Model extends IModel {
        Flowable<OperatorLoginBean> registerOperator(Map<String, String> map);
    }
}
