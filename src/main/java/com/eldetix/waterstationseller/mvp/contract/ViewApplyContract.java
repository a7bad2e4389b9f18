/*
 * Loads an application's detail through the Model from a string map as a Flowable. The View shows
 * the apply-info part of the result.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.FilterApplyDetailBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface ViewApplyContract {
    interface View extends BaseView {

        void updateData(FilterApplyDetailBean.ApplyInfoBean applyInfoBean);
    }

    interface Model extends IModel {
        Flowable<FilterApplyDetailBean> getApplyDetail(Map<String, String> map);
    }
}
