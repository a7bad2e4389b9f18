/*
 * Declares a mobile-binding view with a single handleJump callback and a model that adds no
 * methods.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface BindingMobileContract {
    //视图
    interface View extends BaseView {
        void handleJump();
    }

    //Model
    interface Model extends IModel {

    }
}
