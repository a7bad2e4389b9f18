/*
 * Declares a filter-change application screen. The model reads the filter rate into FilterRateBean
 * and submits the application. The view takes the rate, exposes RxPermissions, and has success
 * callbacks for permissions and for the submission.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.FilterRateBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface FilterApplyContract {
    //视图
    interface View extends BaseView {
        void updateFilterData(FilterRateBean bean);

        RxPermissions getRxPermission();
        void onRequestPermissionSuccess();

        //申请换滤芯信息提交成功
        void onChangeFilterSuccess();
    }

    //Model
    interface Model extends IModel {
        Flowable<FilterRateBean> getFilterRate(Map<String, String> params);

        //申请换滤芯信息提交
        Flowable<BaseResultBean> applyChangeFilter(Map<String, String> params);
        /**
         * This overload sends multipart parts, with the token parameters kept in a separate map,
         * unlike the map-only form above.
         */
        Flowable<BaseResultBean> applyChangeFilter(List<MultipartBody.Part> params, Map<String,String> utokenParams);
    }
}
