/*
 * The Model fetches messages and updates message status, each as a Flowable built from a string
 * map. The View receives the resulting list, an empty state, a network flag, a status-change
 * signal or a refresh-finished call.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BaseResultBean;
import com.eldetix.waterstationseller.bean.MsgResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface MessageContract {
    interface View extends BaseView {
        void updateData(MsgResult msgResult);

        void setEmptyView();

        void updateNetworkUI(boolean isSubscribeNetwork);

        void updateMsgStatus();

        void finishRefresh();
    }

    interface Model extends IModel {
        Flowable<MsgResult> getMessageList(Map<String, String> map);

        Flowable<BaseResultBean> updateMessageStatus(Map<String, String> map);
    }
}
