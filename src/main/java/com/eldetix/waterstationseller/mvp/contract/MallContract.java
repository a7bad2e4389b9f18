/*
 * Pairs a View that takes a URL to load with a Model that declares nothing beyond IModel.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

public interface MallContract {
    interface View extends BaseView {
        void doExecuteLoadUrl(String url);
    }

    interface Model extends IModel {
    }
}
