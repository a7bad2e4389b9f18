/*
 * Declares a repair awaiting confirmation: the model fetches MaintainInfoBean and sends a repair
 * reminder, while the view's updateData takes only the bean's DataBean.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.MaintainInfoBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MaintainWaitConfirmContract {
    //视图
    interface View extends BaseView {
        void updateData(MaintainInfoBean.DataBean data);
    }

    //Model
    interface Model extends IModel {
        Flowable<MaintainInfoBean> getRepairWaitConfirm(Map<String, String> params);

        Flowable<BaseResultBean> repairReminder(Map<String, String> parameters);
    }
}
