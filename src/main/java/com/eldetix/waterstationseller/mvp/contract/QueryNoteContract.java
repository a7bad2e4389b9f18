/*
 * Loads notes. The Model takes the request URL as an argument beside a string map and returns a
 * result typed with a total, as a Flowable. The View gets a loading flag, the list, a load-more
 * setting driven by an error flag, and network state.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.CustomTotalResult;
import com.eldetix.waterstationseller.bean.NoteBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface QueryNoteContract {
    interface View extends BaseView {
        void setLoading(boolean isShow);

        /**
         * The server's total is passed beside the list.
         */
        void updateNoteList(List<NoteBean> noteList, int total);

        void configIsLoadMore(boolean isError);

        void updateNetworkUI(boolean isSubscribeNetwork);

    }

    interface Model extends IModel {
        Flowable<CustomTotalResult<NoteBean>> queryNoteList(String url, Map<String, String> map);
    }
}
