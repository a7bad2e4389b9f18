/*
 * Describes one to-do item: identifiers, type and status codes, a jump target, advertising
 * details, a creation time and a location from province down to street address. It implements
 * Parcelable so the whole item can travel between screens, and writeToParcel and the Parcel
 * constructor must agree on both the order and the primitive type of each of the twenty values.
 * Getters and setters only read and replace single fields; values such as dispenseNum and
 * advertiseStatus stay text and are never parsed here.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One to-do item. Passed between the task screens as a Parcelable.
 */
public class TaskBean implements Parcelable {

    /**
     * Like the other int fields, this defaults to 0 when never set; for type that means a fresh
     * TaskBean counts as an advertising task, since only 1 marks a bucket task.
     */
    private int id;
    // 1 is a bucket task, others are advertising tasks
    private int type;
    private int status;
    private int jumpType;
    private String jumpUrl;
    // decimal number as text
    private String advertiseStatus;
    private String content;
    // epoch milliseconds
    private long createdAt;
    // decimal number as text
    private String dispenseNum;
    private String advertiseId;
    private String advertiseName;
    private String advertiseImg;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String regionId;
    private String regionName;
    private String townName;
    private String address;

    /**
     * Empty constructor for building an item through setters; object fields start as null and
     * numeric fields as 0.
     */
    public TaskBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getAdvertiseStatus() {
        return advertiseStatus;
    }

    public void setAdvertiseStatus(String advertiseStatus) {
        this.advertiseStatus = advertiseStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Epoch milliseconds, so new java.util.Date(getCreatedAt()) turns it into a date; 0, the epoch
     * itself, is also what an item returns when the time was never set.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns the text as stored; a caller needing a number must parse it and handle null or
     * non-numeric text itself.
     */
    public String getDispenseNum() {
        return dispenseNum;
    }

    public void setDispenseNum(String dispenseNum) {
        this.dispenseNum = dispenseNum;
    }

    public String getAdvertiseId() {
        return advertiseId;
    }

    public void setAdvertiseId(String advertiseId) {
        this.advertiseId = advertiseId;
    }

    public String getAdvertiseName() {
        return advertiseName;
    }

    public void setAdvertiseName(String advertiseName) {
        this.advertiseName = advertiseName;
    }

    public String getAdvertiseImg() {
        return advertiseImg;
    }

    public void setAdvertiseImg(String advertiseImg) {
        this.advertiseImg = advertiseImg;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags are ignored and each field is written once, in declaration order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four ints come first, then three strings, then the long createdAt in eighth place,
        // then twelve strings. A Parcel holds no field names, so the constructor must call
        // readInt, readString and readLong in exactly this sequence; reading an int where the long
        // was written would misalign every value after it.
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeInt(this.jumpType);
        dest.writeString(this.jumpUrl);
        dest.writeString(this.advertiseStatus);
        dest.writeString(this.content);
        // writeLong pairs with readLong in the constructor; changing the type of createdAt means
        // changing both calls together.
        dest.writeLong(this.createdAt);
        dest.writeString(this.dispenseNum);
        dest.writeString(this.advertiseId);
        dest.writeString(this.advertiseName);
        dest.writeString(this.advertiseImg);
        dest.writeString(this.provinceId);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.regionId);
        dest.writeString(this.regionName);
        dest.writeString(this.townName);
        dest.writeString(this.address);
    }

    /**
     * Rebuilds the item from a Parcel written by writeToParcel; strings written as null come back
     * as null, and numbers come back unchanged.
     */
    protected TaskBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.status = in.readInt();
        this.jumpType = in.readInt();
        this.jumpUrl = in.readString();
        this.advertiseStatus = in.readString();
        this.content = in.readString();
        this.createdAt = in.readLong();
        this.dispenseNum = in.readString();
        this.advertiseId = in.readString();
        this.advertiseName = in.readString();
        this.advertiseImg = in.readString();
        this.provinceId = in.readString();
        this.provinceName = in.readString();
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.regionId = in.readString();
        this.regionName = in.readString();
        this.townName = in.readString();
        this.address = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a TaskBean, for example from
     * an Intent extra or a Bundle.
     */
    public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
        @Override
        public TaskBean createFromParcel(Parcel source) {
            return new TaskBean(source);
        }

        // Returns an array of the given size filled with nulls, which Android fills when
        // unparcelling arrays of tasks.
        @Override
        public TaskBean[] newArray(int size) {
            return new TaskBean[size];
        }
    };
}
