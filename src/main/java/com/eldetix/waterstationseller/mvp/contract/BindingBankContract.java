/*
 * Declares the screen and model for binding a bank card. The view supplies the binding parameters
 * through configBindingParams and has a callback for a passed card check. The model offers both
 * the check and the binding request, each returning a Flowable of BaseResultBean.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.QueryMap;

public interface BindingBankContract {
    //视图
    interface View extends BaseView {
        /**
         * 银行卡检查通过后的回调
         */
        void doCheckBankCardSuccess();

        /**
         * 配置绑定银行卡的参数
         */
        Map<String,String> configBindingParams();
    }

    //Model
    interface Model extends IModel {
        Flowable<BaseResultBean> bindingBank(@QueryMap Map<String, String> parameters);

        Flowable<BaseResultBean> checkBankCard(@QueryMap Map<String, String> parameters);
    }
}
