/*
 * Pairs a bank-card screen with a model that looks up the bound card and unbinds it; both calls
 * take a string parameter map and return RxJava Flowables.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.BankCardInfoBean;
import com.eldetix.waterstationseller.bean.CustomResult;

import io.reactivex.Flowable;

import java.util.Map;

public interface AlreadyBindingContract {
    //视图
    interface View extends BaseView {
        void updateBankInfoDisplay(BankCardInfoBean result);
    }

    //Model
    interface Model extends IModel {
        Flowable<CustomResult<BankCardInfoBean>> queryBankCardInfo(Map<String, String> parameters);

        Flowable<CustomResult> unbindBankCard(Map<String, String> parameters);
    }
}
