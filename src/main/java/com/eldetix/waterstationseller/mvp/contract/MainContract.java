/*
 * Declares the main screen. The model reads the share wallet as an Integer inside CustomResult and
 * fetches the untreated message and task counts. The view shows a recommend reward from an int,
 * takes an Intent array to launch, jumps to join, and opens messages with the count bean.
 */
package com.eldetix.waterstationseller.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.UntreatedMsgAndTaskNumberBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MainContract {
    //视图
    interface View extends BaseView {
        void displayRecommendReward(int recommendVolume);
        void launchActivity(Intent[] intents);
        void jumpJoin();

        void jumpToMsgActivity(UntreatedMsgAndTaskNumberBean result);
    }

    //Model
    interface Model extends IModel {
        Flowable<CustomResult<Integer>> queryShareWallet(Map<String, String> parameters);

        Flowable<UntreatedMsgAndTaskNumberBean> getUnTreatedMsgAndTaskNumber(Map<String,String> params);
    }
}
