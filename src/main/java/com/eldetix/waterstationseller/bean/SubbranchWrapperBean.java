/*
 * Carries a chosen bank branch with the province, city and region codes and names around it, as
 * eleven strings that can cross Android component boundaries inside a Parcel. writeToParcel writes
 * the strings in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR is the hook Android uses to rebuild an instance from a Parcel. The getters and setters
 * only read and replace single fields, with no checks.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Branch picked in BankBranchActivity together with its province, city and region.
 */
public class SubbranchWrapperBean implements Parcelable {

    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String regionCode;
    private String regionName;
    private String houseBankCode;
    private String houseBankName;
    private String bankNo;
    private String bankNumber;
    private String simpleBankName;

    /**
     * Empty constructor for building an instance by hand through the setters; every field starts
     * as null.
     */
    public SubbranchWrapperBean() {
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getHouseBankCode() {
        return houseBankCode;
    }

    public void setHouseBankCode(String houseBankCode) {
        this.houseBankCode = houseBankCode;
    }

    public String getHouseBankName() {
        return houseBankName;
    }

    public void setHouseBankName(String houseBankName) {
        this.houseBankName = houseBankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getSimpleBankName() {
        return simpleBankName;
    }

    public void setSimpleBankName(String simpleBankName) {
        this.simpleBankName = simpleBankName;
    }

    /**
     * Returns 0 because no field is a file descriptor, the only case that needs the
     * CONTENTS_FILE_DESCRIPTOR bit.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are not consulted and every field is written unconditionally; Parcel.writeString
     * accepts null, so an unset field comes back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. The Parcel constructor reads the same eleven values in
        // the same order, so any field added, removed or moved must change both places alike, or
        // every later value lands in the wrong field.
        dest.writeString(this.provinceCode);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.regionCode);
        dest.writeString(this.regionName);
        dest.writeString(this.houseBankCode);
        dest.writeString(this.houseBankName);
        dest.writeString(this.bankNo);
        dest.writeString(this.bankNumber);
        dest.writeString(this.simpleBankName);
    }

    /**
     * Mirrors writeToParcel exactly; if cityCode and cityName were swapped here only, a parcelled
     * branch would come back with the name in the code field and the code in the name field.
     */
    protected SubbranchWrapperBean(Parcel in) {
        this.provinceCode = in.readString();
        this.provinceName = in.readString();
        this.cityCode = in.readString();
        this.cityName = in.readString();
        this.regionCode = in.readString();
        this.regionName = in.readString();
        this.houseBankCode = in.readString();
        this.houseBankName = in.readString();
        this.bankNo = in.readString();
        this.bankNumber = in.readString();
        this.simpleBankName = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to unmarshal the type, for
     * example when the object is read back from an Intent extra.
     */
    public static final Creator<SubbranchWrapperBean> CREATOR = new Creator<SubbranchWrapperBean>() {
        @Override
        public SubbranchWrapperBean createFromParcel(Parcel source) {
            return new SubbranchWrapperBean(source);
        }

        // Allocates a typed array of the given size with all entries null, which Android fills
        // when it rebuilds arrays of this type.
        @Override
        public SubbranchWrapperBean[] newArray(int size) {
            return new SubbranchWrapperBean[size];
        }
    };
}
