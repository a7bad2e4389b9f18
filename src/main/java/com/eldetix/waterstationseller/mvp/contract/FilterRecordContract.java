/*
 * Declares a filter-change history screen: the model returns the whole ChangeFilterRecordBean,
 * while the view's updateData takes only a list of its ApplListBean entries.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.ChangeFilterRecordBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface FilterRecordContract {
    //视图
    interface View extends BaseView {
        void updateData(List<ChangeFilterRecordBean.ApplListBean> filterRecordInfo);
    }

    //Model
    interface Model extends IModel {
        Flowable<ChangeFilterRecordBean> getHistoryApplyRecord(Map<String,String> params);

    }
}
