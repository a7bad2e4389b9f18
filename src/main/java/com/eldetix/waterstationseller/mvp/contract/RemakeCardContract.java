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

        void addCard(String cardId);

        void setIsQueryCard(boolean isQueryCard);

        /**
         * Money values reach the View as strings, unparsed.
         */
        void configCardMoney(String cardMoney, String replaceMoney);

        void clearCard();

        void displayOldCardList();

        /**
         * The amount to pay is also passed as a string.
         */
        void payForCard(String money);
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
