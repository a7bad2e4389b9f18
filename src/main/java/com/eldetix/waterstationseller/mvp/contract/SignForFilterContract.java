/*
 * The Model fetches express info and uploads multipart parts with string fields, each as a
 * Flowable. The View shows the nested data entry of the express result and the paths of the
 * selected photos.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.ExpressBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface SignForFilterContract {
    interface View extends BaseView {
        void showExpressInfo(ExpressBean.DataBean bean);

        void displaySelectedPhoto(List<String> selectPicPathList);
    }

    interface Model extends IModel {
        Flowable<ExpressBean> getExpressInfo(Map<String, String> map);

        Flowable<BaseResultBean> publishNote(List<MultipartBody.Part> part, Map<String, String> map);
    }
}
