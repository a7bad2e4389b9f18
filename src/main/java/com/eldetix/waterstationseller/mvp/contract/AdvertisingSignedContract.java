package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * <pre>
 *     desc   : 广告签收管理
 * </pre>
 */

public interface AdvertisingSignedContract {
    //视图
    interface View extends BaseView {
        void onSuccess();

        /**
         * Photo paths the view currently holds.
         */
        List<String> getPaths();

        RxPermissions getRxPermissions();
        void launchCamera();
        void showPhotos();

        int getMaxCount();
        void setMaxCount(int maxCount);
    }

    //Model
    interface Model extends IModel {
        /**
         * Sends the photo parts, the token parameters and the backlog id together in one call.
         */
        Flowable<BaseResultBean> singedAdvertising(List<MultipartBody.Part> parts, Map<String,String> params,int backlogId);
    }
}
