/*
 * Fetches a VipBean through the Model from a string map as a Flowable. The View receives it plus
 * network-state and refresh-finished calls.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.VipBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface VipBaseContract {
    interface View extends BaseView {

        void subscribeNetworkUI(boolean isSubscribeNetwork);

        void finishRefresh();

        void updateData(VipBean vipBean);
    }

    interface Model extends IModel {
        Flowable<VipBean> getVipList(Map<String, String> params);
    }
}
