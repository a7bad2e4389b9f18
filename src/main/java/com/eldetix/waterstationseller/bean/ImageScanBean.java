/*
 * Wraps one image path string and makes it Parcelable so it can be passed between screens. The
 * path is the only value written and read back.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image shown full screen by ImageScanActivity.
 */
public class ImageScanBean implements Parcelable {

    private String path;

    /**
     * There is no no-arg constructor, so every instance is created with a path argument, though
     * that argument may still be null.
     */
    public ImageScanBean(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single string written here is the only thing the Parcel constructor reads.
        dest.writeString(this.path);
    }

    protected ImageScanBean(Parcel in) {
        this.path = in.readString();
    }

    public static final Creator<ImageScanBean> CREATOR = new Creator<ImageScanBean>() {
        @Override
        public ImageScanBean createFromParcel(Parcel source) {
            return new ImageScanBean(source);
        }

        @Override
        public ImageScanBean[] newArray(int size) {
            return new ImageScanBean[size];
        }
    };
}
