/*
 * Declares a createStation model call that sends a parameter map and returns a Flowable of
 * BaseResultBean, alongside an onSuccess callback on the view.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface CreateStationContract {
    //视图
    interface View extends BaseView {
        void onSuccess();
    }

    //Model
    interface Model extends IModel {
        Flowable<BaseResultBean> createStation(Map<String, String> parameters);
    }
}
