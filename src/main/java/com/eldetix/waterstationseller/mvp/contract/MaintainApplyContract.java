/*
 * Declares a repair application. The model fetches the station's default fault list and submits
 * the request. The view lists the faults, takes a has-repairing flag, exposes RxPermissions, and
 * has a success callback.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.DefaultFaultBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MaintainApplyContract {
    //视图
    interface View extends BaseView {
        void updateData(List<DefaultFaultBean.DataBean> bean);

        void setHasRepairing(boolean has);

        RxPermissions getRxPermission();
        void onApplySuccess();
    }

    //Model
    interface Model extends IModel {
        Flowable<BaseResultBean> applyRepair(Map<String, String> params);
        Flowable<DefaultFaultBean> getStationDefaultErrorList(Map<String, String> params);
    }
}
