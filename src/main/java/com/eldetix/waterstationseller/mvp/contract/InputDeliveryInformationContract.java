/*
 * Declares a delivery information form whose model submits a parameter map through
 * receiveAdvertising; the view gets onSuccess and can toggle its button with setBtnEnable.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface InputDeliveryInformationContract {
    //视图
    interface View extends BaseView {
        void onSuccess();

        void setBtnEnable(boolean isSelected);
    }

    //Model
    interface Model extends IModel {
        Flowable<BaseResultBean> receiveAdvertising(Map<String, String> params);

    }
}
