/*
 * Pairs a list of WaterCardBean entries with base result data that is restored from a Parcel.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;

import java.util.List;

public class WaterCartListBean extends BaseResultBean {

    private List<WaterCardBean> cardList;

    /**
     * The base part comes from the Parcel through super(in), while the list comes from the
     * argument rather than from the Parcel.
     */
    public WaterCartListBean(Parcel in,List<WaterCardBean> cardList) {
        super(in);
        this.cardList = cardList;
    }

    public List<WaterCardBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<WaterCardBean> cardList) {
        this.cardList = cardList;
    }

    @Override
    public String toString() {
        return "WaterCartListBean{" +
                "cardList=" + cardList +
                '}';
    }
}
