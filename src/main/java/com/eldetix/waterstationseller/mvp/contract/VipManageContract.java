/*
 * The Model fetches a VipCountBean from a string map as a Flowable. The View is given its nested
 * card-number entry.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.VipCountBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface VipManageContract {
    interface View extends BaseView {
        void setVipCount(VipCountBean.CardNumBean cardNumBean);
    }

    interface Model extends IModel {
        Flowable<VipCountBean> getVipCount(Map<String, String> map);
    }
}
