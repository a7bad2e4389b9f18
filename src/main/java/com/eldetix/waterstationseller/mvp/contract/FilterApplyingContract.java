/*
 * Declares a list of pending filter applications: the model fetches a FilterApplyingBean from a
 * parameter map, and the view shows it, ends a refresh, or sets its empty view.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.FilterApplyingBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface FilterApplyingContract {
    //视图
    interface View extends BaseView {
        void updateData(FilterApplyingBean bean);

        void finishRefresh();

        void setEmptyView();
    }

    //Model
    interface Model extends IModel {
        Flowable<FilterApplyingBean> getApplyingList(Map<String, String> params);
    }
}
