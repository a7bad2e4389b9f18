/*
 * Declares the View and Model that a presenter connects for making cards and recharging. The Model
 * returns RxJava Flowable streams built from string-keyed request maps: a recharge amount list
 * plus prepay parameters for wallet or prepaid card-making and recharging. The View supplies the
 * card number, user name, phone number and whether a card is being made. The View also receives
 * the pay amount and the wallet balance, separately or together as two doubles.
 */
package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.PrePayParamsBean;
import com.eldetix.waterstationseller.bean.RechargeMoneyBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.abslistview.CommonAdapter;

import io.reactivex.Flowable;

import java.util.Map;

public interface MakeCardAndRechargeContract {
    interface View extends BaseView {
        //跳转二维码扫描界面
        void launchZxing();

        RxPermissions getRxPermissions();

        void setAdapter(CommonAdapter<RechargeMoneyBean.ActivityListBean> adapter);

        String getCardNumber();

        String getUsername();

        String getPhoneNumber();

        boolean isMakeCard();

        void judgeIsWalletPay(double payAmount, double walletBalance);


        void setWalletBalance(double walletBalance);

        void setPayAmount(double payAmount);

    }

    interface Model extends IModel {

        Flowable<RechargeMoneyBean> getRechargeMoneyList(Map<String, String> map);

        Flowable<PrePayParamsBean> makeCardByWallet(Map<String, String> map);

        Flowable<PrePayParamsBean> rechargeByWallet(Map<String, String> map);

        Flowable<PrePayParamsBean> getRechargePrePayParams(Map<String, String> map);

        Flowable<PrePayParamsBean> getMakeCardPrePayParams(Map<String, String> map);
    }
}
