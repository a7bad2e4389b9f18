/*
 * Declares empty View and Model interfaces that add nothing to BaseView and IModel.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface MapContract {
    interface View extends BaseView {
    }

    interface Model extends IModel {
    }
}
