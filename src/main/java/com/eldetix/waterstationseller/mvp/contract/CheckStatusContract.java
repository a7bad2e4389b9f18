/*
 * Declares a view that redraws from a CheckStatusBean through updateStatus, paired with a model
 * that adds nothing to IModel.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.CheckStatusBean;

public interface CheckStatusContract {
    //视图
    interface View extends BaseView {
        void updateStatus(CheckStatusBean bean);
    }

    //Model
    interface Model extends IModel {

    }
}
