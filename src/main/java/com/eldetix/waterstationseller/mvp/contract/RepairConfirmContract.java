/*
 * Pairs an empty View with a Model whose one method sends a completion confirmation from a string
 * map and returns a BaseResultBean Flowable.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface RepairConfirmContract {
    interface View extends BaseView {
    }

    interface Model extends IModel {
        Flowable<BaseResultBean> confirmComplete(Map<String, String> map);
    }
}
