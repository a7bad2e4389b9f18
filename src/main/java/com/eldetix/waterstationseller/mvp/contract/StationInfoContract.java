/*
 * Shows station details. The Model loads the station info, renames the station and downloads a
 * contract as a File, each as a Flowable from a string map. The View is updated with the info,
 * lends its RxPermissions and is handed an Intent to open a PDF.
 */
package com.eldetix.waterstationseller.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.StationInfoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;

import java.io.File;
import java.util.Map;

public interface StationInfoContract {
    interface View extends BaseView {
        void updateData(StationInfoBean stationInfoBean);

        RxPermissions getRxPermissions();

        void openPdf(Intent intent);
    }

    interface Model extends IModel {
        Flowable<StationInfoBean> getStationInfo(Map<String, String> map);

        Flowable<BaseResultBean> modifyStationName(Map<String, String> map);

        Flowable<File> downloadContract(Map<String, String> params);
    }
}
