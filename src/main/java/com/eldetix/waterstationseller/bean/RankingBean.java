/*
 * Holds one ranking record made of strings, an int rank and three doubles, with plain getters and
 * setters, and turns it into an Android Parcel and back. writeToParcel and the Parcel constructor
 * go through the same thirteen fields in the same order and with the same types. The framework
 * calls CREATOR to rebuild an instance from that stream, both for a bean parcelled on its own and
 * for one nested in RankingResult.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingBean implements Parcelable {

    private String cardNum;
    private String commentCore;
    private String imgUrl;
    private String loginAppNum;
    private String operatorName;
    /**
     * Unlike rank, stateRank and provinceRank, which are strings, this rank is an int, so it is
     * parcelled with writeInt and readInt rather than as a string.
     */
    private int operatorRank;
    private String rank;
    /**
     * The three double fields take eight bytes each in the parcel, against four for the int, so a
     * type mismatch between write and read shifts every field read after it.
     */
    private double rechargeAmount;
    private String regionName;
    private double volumeNumTotal;
    private String stateRank;
    private String provinceRank;
    private double volumeNum;

    /**
     * Concatenation turns null strings into the text null, so a bean with only cardNum set to A1
     * prints cardNum='A1', commentCore='null' and so on, with 0 or 0.0 for the numbers.
     */
    @Override
    public String toString() {
        return "RankingBean{" +
                "cardNum='" + cardNum + '\'' +
                ", commentCore='" + commentCore + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", loginAppNum='" + loginAppNum + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", operatorRank=" + operatorRank +
                ", rank='" + rank + '\'' +
                ", rechargeAmount=" + rechargeAmount +
                ", regionName='" + regionName + '\'' +
                ", volumeNumTotal=" + volumeNumTotal +
                ", stateRank='" + stateRank + '\'' +
                ", provinceRank='" + provinceRank + '\'' +
                ", volumeNum=" + volumeNum +
                '}';
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCommentCore() {
        return commentCore;
    }

    public void setCommentCore(String commentCore) {
        this.commentCore = commentCore;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLoginAppNum() {
        return loginAppNum;
    }

    public void setLoginAppNum(String loginAppNum) {
        this.loginAppNum = loginAppNum;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getOperatorRank() {
        return operatorRank;
    }

    public void setOperatorRank(int operatorRank) {
        this.operatorRank = operatorRank;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public double getVolumeNumTotal() {
        return volumeNumTotal;
    }

    public void setVolumeNumTotal(double volumeNumTotal) {
        this.volumeNumTotal = volumeNumTotal;
    }

    public String getStateRank() {
        return stateRank;
    }

    public void setStateRank(String stateRank) {
        this.stateRank = stateRank;
    }

    public String getProvinceRank() {
        return provinceRank;
    }

    public void setProvinceRank(String provinceRank) {
        this.provinceRank = provinceRank;
    }

    public double getVolumeNum() {
        return volumeNum;
    }

    public void setVolumeNum(double volumeNum) {
        this.volumeNum = volumeNum;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel carries no field names, only values in sequence. Adding, removing or reordering a
     * field here without the same change in the constructor makes every later read pick up the
     * wrong bytes. flags is unused because no field is itself a Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNum);
        dest.writeString(this.commentCore);
        dest.writeString(this.imgUrl);
        dest.writeString(this.loginAppNum);
        dest.writeString(this.operatorName);
        dest.writeInt(this.operatorRank);
        dest.writeString(this.rank);
        dest.writeDouble(this.rechargeAmount);
        dest.writeString(this.regionName);
        dest.writeDouble(this.volumeNumTotal);
        dest.writeString(this.stateRank);
        dest.writeString(this.provinceRank);
        dest.writeDouble(this.volumeNum);
    }

    /**
     * Leaves strings null and numbers zero, for code that fills the bean through setters.
     */
    public RankingBean() {
    }

    /**
     * Mirrors writeToParcel step by step; strings written as null come back as null.
     */
    protected RankingBean(Parcel in) {
        this.cardNum = in.readString();
        this.commentCore = in.readString();
        this.imgUrl = in.readString();
        this.loginAppNum = in.readString();
        this.operatorName = in.readString();
        this.operatorRank = in.readInt();
        this.rank = in.readString();
        this.rechargeAmount = in.readDouble();
        this.regionName = in.readString();
        this.volumeNumTotal = in.readDouble();
        this.stateRank = in.readString();
        this.provinceRank = in.readString();
        this.volumeNum = in.readDouble();
    }

    /**
     * The framework finds this through the public static name CREATOR, including in the
     * readParcelable call in RankingResult. newArray only allocates an empty array of the
     * requested size.
     */
    public static final Creator<RankingBean> CREATOR = new Creator<RankingBean>() {
        @Override
        public RankingBean createFromParcel(Parcel source) {
            return new RankingBean(source);
        }

        @Override
        public RankingBean[] newArray(int size) {
            return new RankingBean[size];
        }
    };
}
