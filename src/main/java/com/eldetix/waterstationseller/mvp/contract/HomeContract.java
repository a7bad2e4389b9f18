/*
 * Declares the home screen. Each model call returns a Flowable: it loads home page data, checks
 * the app version, and fetches LenongHotBean lists. The view renders each result, reports network
 * availability, exposes RxPermissions, and is told whether loading more may continue.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.ApkVersionBean;
import com.eldetix.waterstationseller.bean.ApkVersionResult;
import com.eldetix.waterstationseller.bean.HomePageBean;
import com.eldetix.waterstationseller.bean.LeNongResult;
import com.eldetix.waterstationseller.bean.LenongHotBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface HomeContract {
    //视图
    interface View extends BaseView {
        RxPermissions getRxPermissions();

        /**
         * Each batch arrives with the server's total, so the view can tell whether more pages
         * follow.
         */
        void updateLeNongHot(int total, List<LenongHotBean> list);

        void updateNetUI(boolean isNetAvailable);

        void configIsLoadMore(boolean isError);

        void updateData(HomePageBean data);

        void handleUpdateVersion(ApkVersionBean version);
    }

    //Model
    interface Model extends IModel {
        /**
         * The URL is a parameter here, so each caller chooses the endpoint along with the query
         * map.
         */
        Flowable<LeNongResult> queryLenongHot(String url, Map<String, String> params);

        Flowable<HomePageBean> getHomePageData(Map<String, String> parameter);

        Flowable<ApkVersionResult> checkAppVersion(Map<String, String> parameter);
    }
}
