/*
 * Pairs a Model whose single method sends a batch status update from a string map, returned as a
 * Flowable, with a View told the resulting status as an int.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MessageSettingsContract {
    interface View extends BaseView {
        void updateMessageStatus(int status);
    }

    interface Model extends IModel {
        Flowable<BaseResultBean> updateMessageStatusBatch(Map<String, String> map);
    }
}
