/*
 * BaseResultBean result holding a list of CardMoneyBean. It extends the base parcel form: super
 * writes the base fields first, then the list is written, and the Parcel constructor reads them
 * back in that order.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CardMoneyResult extends BaseResultBean {

    List<CardMoneyBean> activityList;

    /**
     * Reads only the base fields from the parcel and takes the list from the argument instead.
     */
    public CardMoneyResult(Parcel in, List<CardMoneyBean> activityList) {
        super(in);
        this.activityList = activityList;
    }

    public List<CardMoneyBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<CardMoneyBean> activityList) {
        this.activityList = activityList;
    }

    @Override
    public String toString() {
        return "CardMoneyResult{" +
                "activityList=" + activityList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as length -1, and createTypedArrayList reads it back as null.
        dest.writeTypedList(this.activityList);
    }

    protected CardMoneyResult(Parcel in) {
        super(in);
        // Each element is rebuilt through CardMoneyBean.CREATOR.
        this.activityList = in.createTypedArrayList(CardMoneyBean.CREATOR);
    }

    public static final Parcelable.Creator<CardMoneyResult> CREATOR = new Parcelable.Creator<CardMoneyResult>() {
        @Override
        public CardMoneyResult createFromParcel(Parcel source) {
            return new CardMoneyResult(source);
        }

        @Override
        public CardMoneyResult[] newArray(int size) {
            return new CardMoneyResult[size];
        }
    };
}
