/*
 * Drives a deposit payment. The Model fetches the deposit options as a RechargeMoneyBean and the
 * prepay parameters for paying, each as a Flowable. The View receives a list of that bean's
 * activity entries.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.PrePayParamsBean;
import com.eldetix.waterstationseller.bean.RechargeMoneyBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface PayDepositContract {
    interface View extends BaseView {
        void updateData(List<RechargeMoneyBean.ActivityListBean> activityListBeans);
    }

    interface Model extends IModel {
        Flowable<RechargeMoneyBean> getDeposit(Map<String, String> map);

        Flowable<PrePayParamsBean> getDepositPrePayParams(Map<String, String> map);
    }
}
