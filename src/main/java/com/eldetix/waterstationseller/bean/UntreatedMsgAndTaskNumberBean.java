/*
 * Holds three int counters, unReadNum, unBackLog and messageTotalNum, on top of the base result.
 * It passes them through a Parcel after the base class's own data. Reading mirrors writing:
 * super(in) restores the base fields first, then the three ints are read in declaration order.
 * CREATOR hands the Parcel constructor to the framework.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UntreatedMsgAndTaskNumberBean extends BaseResultBean {

    /**
     * 未读消息数量
     */
    private int unReadNum;
    private int unBackLog;
    private int messageTotalNum;

    public int getUnReadNum() {
        return unReadNum;
    }

    public void setUnReadNum(int unReadNum) {
        this.unReadNum = unReadNum;
    }

    public int getUnBackLog() {
        return unBackLog;
    }

    public void setUnBackLog(int unBackLog) {
        this.unBackLog = unBackLog;
    }

    public int getMessageTotalNum() {
        return messageTotalNum;
    }

    public void setMessageTotalNum(int messageTotalNum) {
        this.messageTotalNum = messageTotalNum;
    }

    /**
     * The counters start at 0 until their setters are called.
     */
    public UntreatedMsgAndTaskNumberBean(boolean success,String errMsg,int errCode){
        super(success,errMsg,errCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base data must go first, because the Parcel constructor calls super(in) before it
        // reads the counters.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.unReadNum);
        dest.writeInt(this.unBackLog);
        dest.writeInt(this.messageTotalNum);
    }

    /**
     * Reads unReadNum, unBackLog and messageTotalNum in the same order writeToParcel wrote them.
     */
    protected UntreatedMsgAndTaskNumberBean(Parcel in) {
        super(in);
        this.unReadNum = in.readInt();
        this.unBackLog = in.readInt();
        this.messageTotalNum = in.readInt();
    }

    public static final Parcelable.Creator<UntreatedMsgAndTaskNumberBean> CREATOR = new Parcelable.Creator<UntreatedMsgAndTaskNumberBean>() {
        @Override
        public UntreatedMsgAndTaskNumberBean createFromParcel(Parcel source) {
            return new UntreatedMsgAndTaskNumberBean(source);
        }

        @Override
        public UntreatedMsgAndTaskNumberBean[] newArray(int size) {
            return new UntreatedMsgAndTaskNumberBean[size];
        }
    };
}
