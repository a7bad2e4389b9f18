/*
 * Holds an operator's order count, an int flag, earnings and wallet balance on top of the base
 * result fields, and can be passed as a Parcelable. writeToParcel writes the base fields through
 * super first and then the four own fields; the Parcel constructor reads them back in that order.
 * Its one constructor takes a Parcel, and CREATOR calls it.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OperatorPropertyBean extends BaseResultBean {
    private int orderCount;
    private int isBingKJT;
    private double operatorEarning;
    private double walletBalance;

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getIsBingKJT() {
        return isBingKJT;
    }

    public void setIsBingKJT(int isBingKJT) {
        this.isBingKJT = isBingKJT;
    }

    public double getOperatorEarning() {
        return operatorEarning;
    }

    public void setOperatorEarning(double operatorEarning) {
        this.operatorEarning = operatorEarning;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    @Override
    public String toString() {
        return "OperatorPropetyBean{" +
                "orderCount=" + orderCount +
                ", isBingKJT=" + isBingKJT +
                ", operatorEarning=" + operatorEarning +
                ", walletBalance=" + walletBalance +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first; super(in) in the constructor consumes them before orderCount is
        // read, so the two must stay paired.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.orderCount);
        dest.writeInt(this.isBingKJT);
        // Doubles are written with writeDouble and read with readDouble, so earnings and balance
        // keep full double precision across the parcel.
        dest.writeDouble(this.operatorEarning);
        dest.writeDouble(this.walletBalance);
    }

    protected OperatorPropertyBean(Parcel in) {
        super(in);
        this.orderCount = in.readInt();
        this.isBingKJT = in.readInt();
        this.operatorEarning = in.readDouble();
        this.walletBalance = in.readDouble();
    }

    /**
     * Android finds this field by name when reading the bean from a Parcel.
     */
    public static final Parcelable.Creator<OperatorPropertyBean> CREATOR = new Parcelable.Creator<OperatorPropertyBean>() {
        @Override
        public OperatorPropertyBean createFromParcel(Parcel source) {
            return new OperatorPropertyBean(source);
        }

        @Override
        public OperatorPropertyBean[] newArray(int size) {
            return new OperatorPropertyBean[size];
        }
    };
}
