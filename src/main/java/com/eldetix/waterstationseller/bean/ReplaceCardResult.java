/*
 * Adds five string fields to the parent's result fields and carries them through an Android
 * Parcel. writeToParcel writes the parent's data first and then the five strings. CREATOR rebuilds
 * an instance through the protected Parcel constructor, which calls super(in) and reads the
 * strings back in the same order.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReplaceCardResult extends BaseResultBean {

    private String tradeNo;

    private String productName;

    private String productDes;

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

    public String getProductDes() {
        return productDes;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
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
     * Does not call the parent's toString, so the output shows only these five strings.
     */
    @Override
    public String toString() {
        return "ReplaceCardResult{" +
                "tradeNo='" + tradeNo + '\'' +
                ", productName='" + productName + '\'' +
                ", productDes='" + productDes + '\'' +
                ", payNo='" + payNo + '\'' +
                ", payParams='" + payParams + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writing the parent's fields first matches super(in) in the constructor. Any of the strings
     * may be null, and writeString and readString carry that through as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.tradeNo);
        dest.writeString(this.productName);
        dest.writeString(this.productDes);
        dest.writeString(this.payNo);
        dest.writeString(this.payParams);
    }

    protected ReplaceCardResult(Parcel in) {
        super(in);
        this.tradeNo = in.readString();
        this.productName = in.readString();
        this.productDes = in.readString();
        this.payNo = in.readString();
        this.payParams = in.readString();
    }

    public static final Parcelable.Creator<ReplaceCardResult> CREATOR = new Parcelable.Creator<ReplaceCardResult>() {
        @Override
        public ReplaceCardResult createFromParcel(Parcel source) {
            return new ReplaceCardResult(source);
        }

        @Override
        public ReplaceCardResult[] newArray(int size) {
            return new ReplaceCardResult[size];
        }
    };
}
