/*
 * Declares an income detail list. The model returns a CustomResult wrapping a list of
 * IncomeDetailWithDate. The view takes that list, a network availability flag, and a load-more
 * setting built from an error flag and a list.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.CustomResult;
import com.eldetix.waterstationseller.bean.IncomeDetailWithDate;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IncomeContract {
    //视图
    interface View extends BaseView {
        void subscribeIncomeDetailUI(List<IncomeDetailWithDate> income);

        void subscribeNetworkUI(boolean available);

        void configIsLoadMore(boolean isError, List<IncomeDetailWithDate> list);
    }

    //Model
    interface Model extends IModel {
        Flowable<CustomResult<List<IncomeDetailWithDate>>> queryIncomeDetail(Map<String, String> parameters);
    }
}
