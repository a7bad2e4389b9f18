/*
 * Lists articles. The Model fetches a TopicResult from a string map as a Flowable. The View
 * receives it along with network-state and refresh-finished calls.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.TopicResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface SchoolInternalContract {
    interface View extends BaseView {

        void subscribeNetworkUI(boolean isSubscribeNetwork);

        void finishRefresh();

        void updateData(TopicResult topicResult);
    }

    interface Model extends IModel {
        Flowable<TopicResult> getArticleList(Map<String, String> params);
    }
}
