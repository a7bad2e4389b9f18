/*
 * Wraps one RankingBean and three int counters on top of the parent's result fields. writeToParcel
 * writes the parent's fields first, then the nested bean, then the counters, and the Parcel
 * constructor reads them back in that same order.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingResult extends BaseResultBean implements Parcelable {

    /**
     * May be null: writeParcelable records the null and readParcelable returns null for it.
     */
    private RankingBean info;
    /**
     * 门槛
     */
    private int thresholdNum;
    private int likeNum;
    private int unReadNum;

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    /**
     * Only forwards the status values to the parent, so info stays null and the counters 0 until
     * their setters run.
     */
    public RankingResult(boolean success, String msg, int errorCode) {
        super(success, msg, errorCode);
    }

    public RankingBean getInfo() {
        return info;
    }

    public void setInfo(RankingBean info) {
        this.info = info;
    }

    public int getThresholdNum() {
        return thresholdNum;
    }

    public void setThresholdNum(int thresholdNum) {
        this.thresholdNum = thresholdNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    @Override
    public String toString() {
        return "RankingResult{" +
                "info=" + info +
                ", thresholdNum=" + thresholdNum +
                ", likeNum=" + likeNum +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The super call must stay first because the constructor calls super(in) before reading these
     * fields. flags is passed on to the nested bean.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.info, flags);
        dest.writeInt(this.thresholdNum);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.unReadNum);
    }

    protected RankingResult(Parcel in) {
        super(in);
        // RankingBean's class loader lets the framework find RankingBean.CREATOR when it
        // unmarshals the nested object.
        this.info = in.readParcelable(RankingBean.class.getClassLoader());
        this.thresholdNum = in.readInt();
        this.likeNum = in.readInt();
        this.unReadNum = in.readInt();
    }

    public static final Creator<RankingResult> CREATOR = new Creator<RankingResult>() {
        @Override
        public RankingResult createFromParcel(Parcel source) {
            return new RankingResult(source);
        }

        @Override
        public RankingResult[] newArray(int size) {
            return new RankingResult[size];
        }
    };
}
