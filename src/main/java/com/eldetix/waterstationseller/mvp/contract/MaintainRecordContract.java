/*
 * Declares a repair record list: the model fetches RepairRecordBean and sends a repair reminder,
 * and the view shows the data, ends its refresh, or sets an empty view.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.RepairRecordBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MaintainRecordContract {
    //视图
    interface View extends BaseView {
        void updateData(RepairRecordBean bean);

        void finishRefresh();

        void setEmptyView();
    }

    //Model
    interface Model extends IModel {
        Flowable<RepairRecordBean> getRepairRecordList(Map<String, String> params);

        Flowable<BaseResultBean> repairReminder(Map<String, String> parameters);
    }
}
