/*
 * Holds a four-level place pick, each level as an int id and a name, and passes it between
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the eight fields in
 * the same order, from province to town with each id before its name, and CREATOR hands each
 * incoming Parcel to that constructor. The two orders must stay identical, because a Parcel is
 * read back by position, not by field name.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Province, city, district and town picked in PcdActivity.
 */
public class PcdBean implements Parcelable {

    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int districtId;
    private String districtName;
    private int townId;
    private String townName;

    /**
     * Leaves every id at 0 and every name at null until the setters run, so a level that was never
     * picked reads as id 0.
     */
    public PcdBean() {
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each int is written before its string; a new field must be added at the same place here
        // and in the Parcel constructor, or every read after it shifts by one value.
        dest.writeInt(this.provinceId);
        // writeString accepts null and readString gives null back, so a name that was never set
        // survives the trip as null.
        dest.writeString(this.provinceName);
        dest.writeInt(this.cityId);
        dest.writeString(this.cityName);
        dest.writeInt(this.districtId);
        dest.writeString(this.districtName);
        dest.writeInt(this.townId);
        dest.writeString(this.townName);
    }

    /**
     * Must mirror writeToParcel step for step, reading province, city, district and town in turn,
     * each id before its name.
     */
    protected PcdBean(Parcel in) {
        this.provinceId = in.readInt();
        this.provinceName = in.readString();
        this.cityId = in.readInt();
        this.cityName = in.readString();
        this.districtId = in.readInt();
        this.districtName = in.readString();
        this.townId = in.readInt();
        this.townName = in.readString();
    }

    /**
     * Android looks up this public static CREATOR by name to rebuild a PcdBean, for example from
     * Intent extras.
     */
    public static final Creator<PcdBean> CREATOR = new Creator<PcdBean>() {
        @Override
        public PcdBean createFromParcel(Parcel source) {
            return new PcdBean(source);
        }

        @Override
        public PcdBean[] newArray(int size) {
            // newArray only allocates the array; its slots start as null.
            return new PcdBean[size];
        }
    };
}
