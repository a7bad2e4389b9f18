package com.eldetix.waterstationseller.mvp.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;
import com.eldetix.waterstationseller.bean.CardMoneyResult;
import com.eldetix.waterstationseller.bean.ReplaceCardResult;
import com.eldetix.waterstationseller.bean.WaterCardBean;
import com.eldetix.waterstationseller.bean.WaterCartListBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface RemakeCardContract {
    interface View extends BaseView {
        void addWaterCardData(List<WaterCardBean> cardList);

        void addCard(String cardInfo);

        void setIsQueryCard(boolean isQueryCard);

        /**
         * The fee reaches the View as a string, unparsed, beside the id of the replacement
         * activity it belongs to.
         */
        void configCardMoney(String cardMoney, String activityId);

        void clearCard();

        void displayOldCardList();

        /**
         * The server's pay parameters are handed on as one string.
         */
        void payForCard(String payParams);
    }

    interface Model extends IModel {
        Flowable<WaterCartListBean> queryWaterCard(Map<String, String> map);

        Flowable<CardMoneyResult> queryWaterCardMoney(Map<String, String> map);

        /**
         * The card query, the money lookup and the replacement each return their own result type.
         */
        Flowable<ReplaceCardResult> replaceCard(Map<String, String> map);
    }
}
