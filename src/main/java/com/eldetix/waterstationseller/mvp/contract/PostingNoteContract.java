/*
 * Publishes notes. The Model offers publishing with form fields alone, or with a list of multipart
 * parts as well. The View is told of success and shown the paths of the selected photos.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public interface PostingNoteContract {
    interface View extends BaseView {
        void publishNoteSuccess();

        void displaySelectedPhoto(List<String> selectPicPathList);
    }

    interface Model extends IModel {
        Flowable<BaseResultBean> publishNote( Map<String, String> map);

        Flowable<BaseResultBean> publishNote(List<MultipartBody.Part> part, Map<String, String> map);
    }
}
