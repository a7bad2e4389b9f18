/*
 * Declares a view that only hands out its RxPermissions instance for runtime permission requests,
 * and an empty model.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface ChangeFilterCompleteContract {
    //视图
    interface View extends BaseView {
        RxPermissions getRxPermission();
    }

    //Model
    interface Model extends IModel {

    }
}
