/*
 * Declares a join screen: the view holds a profession list and selectProfession takes a position,
 * and the model's joinOperator submits the parameter map.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface JoinContract {
    //视图
    interface View extends BaseView {
        void selectProfession(int selectProfessionPosition);

        List<String> getListProfession();
    }

    //Model
    interface Model extends IModel {
        Flowable<BaseResultBean> joinOperator(Map<String, String>  params);
    }
}
