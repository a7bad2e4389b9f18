/*
 * Declares a View that receives a successful third-party login result and a Model with no methods
 * of its own.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.LoginThirdBean;

public interface UMengContract {
    interface View extends BaseView {
        void doThirdLoginSuccess(LoginThirdBean loginThirdBean);
    }

    interface Model extends IModel {
    }
}
