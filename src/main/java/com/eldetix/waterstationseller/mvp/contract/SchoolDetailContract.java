/*
 * Shows one article. The Model loads it by id from a string map and sends an operation on it, both
 * as Flowables. The View is refreshed with the detail bean or told to update its like data.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.TopicDetailBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface SchoolDetailContract {
    interface View extends BaseView {
        void updateData(TopicDetailBean topicDetailBean);

        void updateLikeData();
    }

    interface Model extends IModel {
        Flowable<TopicDetailBean> getArticleById(Map<String, String> map);

        Flowable<BaseResultBean> operateArticle(Map<String, String> map);
    }
}
