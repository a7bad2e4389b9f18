/*
 * The Model's single query returns a string wrapped in CustomResult as a Flowable; the View
 * declares nothing beyond BaseView.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.CustomResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface RrsUrlContract {
    interface View extends BaseView {
    }

    interface Model extends IModel {
        Flowable<CustomResult<String>> queryRrsUrl(Map<String, String> map);
    }
}
