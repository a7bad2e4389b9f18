/*
 * Mutable data point with an index and three float incomes (total, recharge and fetch), each 0 by
 * default, that can travel through a Parcel. No value is derived from another: totalIncome is set
 * directly, not summed from the other two.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChartDataBean implements Parcelable {


    /*
    * 当前index
    * */
    private int index;
    /*
    * 总收入，默认为0
    * */
    private float totalIncome = 0;
    /*
    * 充值收入，默认为0
    * */
    private float rechargeIncome = 0;
    /*
    * 提水收入，默认为0
    * */
    private float fetchIncome = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(float totalIncome) {
        this.totalIncome = totalIncome;
    }

    public float getRechargeIncome() {
        return rechargeIncome;
    }

    public void setRechargeIncome(float rechargeIncome) {
        this.rechargeIncome = rechargeIncome;
    }

    public float getFetchIncome() {
        return fetchIncome;
    }

    public void setFetchIncome(float fetchIncome) {
        this.fetchIncome = fetchIncome;
    }

    public ChartDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes an int, then three floats, and the Parcel constructor reads the same order. With
        // index 3 and incomes 10, 4 and 6, the copy gets exactly 3, 10, 4 and 6.
        dest.writeInt(this.index);
        dest.writeFloat(this.totalIncome);
        dest.writeFloat(this.rechargeIncome);
        dest.writeFloat(this.fetchIncome);
    }

    /**
     * Overwrites the 0 defaults with the values from the parcel.
     */
    protected ChartDataBean(Parcel in) {
        this.index = in.readInt();
        this.totalIncome = in.readFloat();
        this.rechargeIncome = in.readFloat();
        this.fetchIncome = in.readFloat();
    }

    public static final Creator<ChartDataBean> CREATOR = new Creator<ChartDataBean>() {
        @Override
        public ChartDataBean createFromParcel(Parcel source) {
            return new ChartDataBean(source);
        }

        @Override
        public ChartDataBean[] newArray(int size) {
            return new ChartDataBean[size];
        }
    };
}
