/*
 * Holds the display name, avatar URL and openid from a social login. It is Parcelable so the
 * profile can move between screens inside an Intent.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Profile returned by a third-party (WeChat) login.
 */
public class LoginThirdBean implements Parcelable {

    private String name;
    private String iconurl;
    /**
     * The user identifier issued by the login platform, as opposed to the display name and avatar
     * URL.
     */
    private String openid;

    public LoginThirdBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes name, iconurl and openid in that order. The Parcel constructor reads the same
        // order; changing only one side would swap the values.
        dest.writeString(this.name);
        dest.writeString(this.iconurl);
        dest.writeString(this.openid);
    }

    protected LoginThirdBean(Parcel in) {
        this.name = in.readString();
        this.iconurl = in.readString();
        this.openid = in.readString();
    }

    /**
     * Android finds this CREATOR by name when it rebuilds the bean from a Parcel.
     */
    public static final Creator<LoginThirdBean> CREATOR = new Creator<LoginThirdBean>() {
        @Override
        public LoginThirdBean createFromParcel(Parcel source) {
            return new LoginThirdBean(source);
        }

        @Override
        public LoginThirdBean[] newArray(int size) {
            return new LoginThirdBean[size];
        }
    };
}
