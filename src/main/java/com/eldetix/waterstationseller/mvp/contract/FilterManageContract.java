/*
 * Declares a filter-management view and model that add no methods to BaseView and IModel.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface FilterManageContract {
    //视图
    interface View extends BaseView {

    }

    //Model
    interface Model extends IModel {

    }
}
