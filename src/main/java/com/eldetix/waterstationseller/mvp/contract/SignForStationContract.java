/*
 * The View exposes an RxPermissions instance and launches image selection and ZXing code scanning.
 * The Model sends a sign request from a string map. Success reaches the View through its own
 * callback.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.Map;

public interface SignForStationContract {
    interface View extends BaseView {
        void launchImageSelector();

        void launchZxing();

        RxPermissions getRxPermission();

        void onSignSuccess();
    }

    interface Model extends IModel {
        Flowable<BaseResultBean> signForStation(Map<String, String> map);
    }
}
