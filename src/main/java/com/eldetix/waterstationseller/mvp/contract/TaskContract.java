/*
 * Fetches a TaskResultBean through the Model from a string map as a Flowable. The View receives it
 * plus network-state and refresh-finished calls.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.TaskResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface TaskContract {
    interface View extends BaseView {
        void updateData(TaskResultBean taskResultBean);

        void updateNetworkUI(boolean isSubscribeNetwork);

        void finishRefresh();
    }

    interface Model extends IModel {
        Flowable<TaskResultBean> getTaskList(Map<String, String> map);
    }
}
