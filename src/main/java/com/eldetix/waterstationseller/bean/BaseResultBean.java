/*
 * Holds the success flag, message and numeric error code that server answers share, with plain
 * accessors and a Parcelable form. Parcelling writes success as one byte, then msg, then error,
 * and the Parcel constructor reads them back in the same order. Subclasses that append their own
 * fields depend on this prefix staying fixed.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status part of every server answer. error 301 or 302 means the login has expired. Subclasses
 * parcel these fields first through super.writeToParcel and super(in).
 */
public class BaseResultBean implements Parcelable {

    private boolean success;
    private String msg;
    /**
     * Is 0 when the no-arg constructor is used and nothing sets it.
     */
    private int error;

    public BaseResultBean() {
    }

    public BaseResultBean(boolean success, String msg, int error) {
        this.success = success;
        this.msg = msg;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "BaseResultBean{" +
                "success=" + success +
                ", msg='" + msg + '\'' +
                ", error=" + error +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A boolean is written as byte 1 or 0, and reading treats any non-zero byte as true.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        dest.writeString(this.msg);
        dest.writeInt(this.error);
    }

    /**
     * Must mirror writeToParcel field for field: a read out of order would shift every value after
     * it.
     */
    protected BaseResultBean(Parcel in) {
        this.success = in.readByte() != 0;
        this.msg = in.readString();
        this.error = in.readInt();
    }

    /**
     * Android finds this CREATOR by name to rebuild the bean from a Parcel.
     */
    public static final Creator<BaseResultBean> CREATOR = new Creator<BaseResultBean>() {
        @Override
        public BaseResultBean createFromParcel(Parcel source) {
            return new BaseResultBean(source);
        }

        @Override
        public BaseResultBean[] newArray(int size) {
            return new BaseResultBean[size];
        }
    };
}
