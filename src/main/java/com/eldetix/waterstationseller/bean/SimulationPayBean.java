/*
 * Adds four string fields to the parent's result and parcels them. writeToParcel writes the
 * parent's fields and then tradeNo, productName, payNo and payParams. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that order after super(in). The only
 * constructor shown takes a Parcel.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 模拟充值bean
 */
public class SimulationPayBean extends BaseResultBean implements Parcelable {

    private String tradeNo;
    private String productName;
    private String payNo;
    private String payParams;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public String getPayParams() {
        return payParams;
    }

    public void setPayParams(String payParams) {
        this.payParams = payParams;
    }

    /**
     * Shows only this class's four fields; the parent's toString is not called.
     */
    @Override
    public String toString() {
        return "SimulationPayBean{" +
                "tradeNo='" + tradeNo + '\'' +
                ", productName='" + productName + '\'' +
                ", payNo='" + payNo + '\'' +
                ", payParams='" + payParams + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.tradeNo);
        dest.writeString(this.productName);
        dest.writeString(this.payNo);
        dest.writeString(this.payParams);
    }

    /**
     * super(in) must run first because the parent's data sits at the front of the parcel and the
     * four strings follow it.
     */
    protected SimulationPayBean(Parcel in) {
        super(in);
        this.tradeNo = in.readString();
        this.productName = in.readString();
        this.payNo = in.readString();
        this.payParams = in.readString();
    }

    public static final Creator<SimulationPayBean> CREATOR = new Creator<SimulationPayBean>() {
        @Override
        public SimulationPayBean createFromParcel(Parcel source) {
            return new SimulationPayBean(source);
        }

        @Override
        public SimulationPayBean[] newArray(int size) {
            return new SimulationPayBean[size];
        }
    };
}
