/*
 * Wraps a CardNumBean of three count strings, needRechargeNum, todayNum and totalNum, inside a
 * base result, and moves both through a Parcel. The outer writeToParcel writes the base data first
 * and then the nested bean with writeParcelable. The protected constructor reads them back in that
 * same order, and CardNumBean flattens its own three strings.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VipCountBean extends BaseResultBean implements Parcelable {

    /**
     * needRechargeNum : 0
     * todayNum : 0
     * totalNum : 0
     */

    private CardNumBean cardNum;

    /**
     * cardNum stays null until setCardNum is called.
     */
    public VipCountBean(boolean success,String errMsg,int errCode){
        super(success,errMsg,errCode);
    }

    public CardNumBean getCardNum() {
        return cardNum;
    }

    public void setCardNum(CardNumBean cardNum) {
        this.cardNum = cardNum;
    }

    /**
     * super(in) comes first, because writeToParcel writes the base data ahead of cardNum.
     */
    protected VipCountBean(Parcel in) {
        super(in);
        // readParcelable locates CardNumBean.CREATOR through the class loader; a null cardNum
        // written earlier is read back as null.
        this.cardNum = in.readParcelable(CardNumBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.cardNum, flags);
    }

    public static final Creator<VipCountBean> CREATOR = new Creator<VipCountBean>() {
        @Override
        public VipCountBean createFromParcel(Parcel in) {
            return new VipCountBean(in);
        }

        @Override
        public VipCountBean[] newArray(int size) {
            return new VipCountBean[size];
        }
    };

    /**
     * The counts are stored as strings, so a value like "0" is kept as text and must be parsed
     * before any arithmetic.
     */
    public static class CardNumBean implements Parcelable {
        private String needRechargeNum;
        private String todayNum;
        private String totalNum;

        public String getNeedRechargeNum() {
            return needRechargeNum;
        }

        public void setNeedRechargeNum(String needRechargeNum) {
            this.needRechargeNum = needRechargeNum;
        }

        public String getTodayNum() {
            return todayNum;
        }

        public void setTodayNum(String todayNum) {
            this.todayNum = todayNum;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three strings in declaration order, and the constructor below reads them back
         * in the same order; null strings survive the round trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.needRechargeNum);
            dest.writeString(this.todayNum);
            dest.writeString(this.totalNum);
        }

        /**
         * Leaves all three counts null so that an instance can be filled through the setters.
         */
        public CardNumBean() {
        }

        protected CardNumBean(Parcel in) {
            this.needRechargeNum = in.readString();
            this.todayNum = in.readString();
            this.totalNum = in.readString();
        }

        public static final Creator<CardNumBean> CREATOR = new Creator<CardNumBean>() {
            @Override
            public CardNumBean createFromParcel(Parcel source) {
                return new CardNumBean(source);
            }

            @Override
            public CardNumBean[] newArray(int size) {
                return new CardNumBean[size];
            }
        };
    }
}
