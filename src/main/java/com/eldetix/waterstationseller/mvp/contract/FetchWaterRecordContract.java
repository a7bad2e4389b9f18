/*
 * Declares a water-fetch record screen fed by three model queries. Seven-day volume comes either
 * for a station or for a card, both emitting SevenDayVolumeBean, and the record list emits
 * FetchWaterRecordBean. The view takes the volume list and the record bean through separate calls
 * and can end a refresh.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.FetchWaterRecordBean;
import com.eldetix.waterstationseller.bean.SevenDayVolumeBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface FetchWaterRecordContract {
    //视图
    interface View extends BaseView {
        void updateSevenDayVolumeData(List<SevenDayVolumeBean.VolumeListBean> bean);

        void finishRefresh();

        void updateFetchWaterRecordData(FetchWaterRecordBean fetchWaterRecord);
    }

    //Model
    interface Model extends IModel {
        Flowable<SevenDayVolumeBean> getStationSevenDayVolume(Map<String, String> params);

        Flowable<SevenDayVolumeBean> getCardSevenDayVolume(Map<String, String> params);

        Flowable<FetchWaterRecordBean> getFetchWaterRecord(Map<String, String> parameters);
    }
}
