/*
 * Serves a profile screen. The Model loads a ranking and the operator's property data from
 * string-keyed maps and uploads a head image, each as a Flowable. The View receives each result, a
 * failure call for the ranking query, a log-out call and a head to display with a flag marking it
 * local or not.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.OperatorHeadBean;
import com.eldetix.waterstationseller.bean.OperatorPropertyBean;
import com.eldetix.waterstationseller.bean.RankingResult;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.MultipartBody;

public interface MineContract {
    interface View extends BaseView {
        void updateView(RankingResult rankingResult);

        void queryOperatorRankingFailure();

        void updateOperatorProperty(OperatorPropertyBean operatorPropertyBean);

        void loginOut();

        void displayHead(boolean isLocal, String header);
    }

    interface Model extends IModel {
        Flowable<RankingResult> queryHomePageRanking(Map<String, String> map);

        Flowable<OperatorPropertyBean> queryOperatorPropertyBean(Map<String, String> map);

        /**
         * The upload takes a single multipart part plus the operator's id.
         */
        Flowable<OperatorHeadBean> uploadHead(MultipartBody.Part part, int operatorId );
    }
}
