/*
 * The Model fetches a StationBean from a string map as a Flowable. The View receives that bean's
 * dispenser list and a network-state flag, and supplies its RxPermissions.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.StationBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface StationManageContract {
    interface View extends BaseView {
        void subscribeNetworkUI(boolean isSubscribeNetwork);

        void updateData(List<StationBean.WaterDispenserListBean> waterDispenserListBeans);

        RxPermissions getRxPermission();
    }

    interface Model extends IModel {

        Flowable<StationBean> getStationList(Map<String, String> map);
    }
}
