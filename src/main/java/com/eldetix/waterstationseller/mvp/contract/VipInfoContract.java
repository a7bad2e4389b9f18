/*
 * The Model fetches a VipInfoBean from a string map as a Flowable. The View is given the water
 * card entry nested in VipInfoBean.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.VipInfoBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface VipInfoContract {
    interface View extends BaseView {
        void updateData(VipInfoBean.WaterCardBean waterCardBean);
    }

    interface Model extends IModel {
        Flowable<VipInfoBean> getVipInfo(Map<String, String> map);

    }
}
