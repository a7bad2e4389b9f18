/*
 * Holds a bank's code and name and can be written into a Parcel, so one instance can travel inside
 * an Intent or Bundle.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One bank in the bank list. Returned to the binding screen in a Bundle.
 */
public class BankInfoBean implements Parcelable {

    private String bankCode;
    private String bankName;

    public BankInfoBean() {
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the code before the name. The Parcel constructor reads in that same order, so
        // reordering only one side would swap the two values.
        dest.writeString(this.bankCode);
        dest.writeString(this.bankName);
    }

    protected BankInfoBean(Parcel in) {
        this.bankCode = in.readString();
        this.bankName = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name when it rebuilds a BankInfoBean from a
     * Parcel.
     */
    public static final Creator<BankInfoBean> CREATOR = new Creator<BankInfoBean>() {
        @Override
        public BankInfoBean createFromParcel(Parcel source) {
            return new BankInfoBean(source);
        }

        @Override
        public BankInfoBean[] newArray(int size) {
            return new BankInfoBean[size];
        }
    };
}
