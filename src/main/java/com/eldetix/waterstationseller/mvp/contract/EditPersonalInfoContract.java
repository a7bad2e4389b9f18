package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

/**
 * <pre>
 *     desc   : 个人信息设置/管理
 * </pre>
 */
public interface EditPersonalInfoContract {
    //视图
    interface View extends BaseView {
    }

    //Model
    interface Model extends IModel {
    }
}
