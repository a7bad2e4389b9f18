/*
 * Pairs a queryCode model call with a view callback named queryCodeSuccess; the call takes a token
 * parameter map and returns a Flowable of BaseResultBean.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface CodeContract {
    //视图
    interface View extends BaseView {
        void queryCodeSuccess();
    }

    //Model
    interface Model extends IModel {
        Flowable<BaseResultBean> queryCode(Map<String, String> utokenParams);
    }
}
