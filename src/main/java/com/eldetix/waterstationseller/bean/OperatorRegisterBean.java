/*
 * Implements Parcelable with no fields: writeToParcel writes nothing and the Parcel constructor
 * reads nothing, so a trip through a Parcel yields a new empty instance.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Operator of a code check answer. No caller reads its fields.
 */
public class OperatorRegisterBean implements Parcelable {

    public OperatorRegisterBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected OperatorRegisterBean(Parcel in) {
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<OperatorRegisterBean> CREATOR = new Creator<OperatorRegisterBean>() {
        @Override
        public OperatorRegisterBean createFromParcel(Parcel source) {
            return new OperatorRegisterBean(source);
        }

        @Override
        public OperatorRegisterBean[] newArray(int size) {
            return new OperatorRegisterBean[size];
        }
    };
}
