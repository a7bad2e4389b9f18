/*
 * Declares a maintenance overview whose model fetches a RepairingCountBean from a parameter map
 * and whose view redraws from it through updateView.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.RepairingCountBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MaintainManageContract {
    //视图
    interface View extends BaseView {
        void updateView(RepairingCountBean bean);
    }

    //Model
    interface Model extends IModel {
        Flowable<RepairingCountBean> getRepairingCount(Map<String, String> params);
    }
}
