/*
 * Holds a list of dispenser entries on top of the parent's result fields, and parcels both levels.
 * writeToParcel writes the parent's data and then the list through writeTypedList. The Parcel
 * constructor reads them back in that order and rebuilds each entry through
 * WaterDispenserListBean.CREATOR. Each entry is a flat Parcelable of two strings and six ints,
 * written and read in one fixed order.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StationBean extends BaseResultBean implements Parcelable {

    /**
     * Can be null after a parcel round trip: writeTypedList writes a length of -1 for a null list,
     * and createTypedArrayList returns null for it.
     */
    private List<WaterDispenserListBean> waterDispenserList;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Forwards only the status values to the parent; the list stays null until
     * setWaterDispenserList is called.
     */
    public StationBean(boolean success, String msg, int errorCode) {
        super(success, msg, errorCode);
    }

    public List<WaterDispenserListBean> getWaterDispenserList() {
        return waterDispenserList;
    }

    public void setWaterDispenserList(List<WaterDispenserListBean> waterDispenserList) {
        this.waterDispenserList = waterDispenserList;
    }

    /**
     * super(in) has to come first, since writeToParcel puts the parent's fields ahead of the list.
     */
    protected StationBean(Parcel in) {
        super(in);
        this.waterDispenserList = in.createTypedArrayList(WaterDispenserListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.waterDispenserList);
    }

    public static final Creator<StationBean> CREATOR = new Creator<StationBean>() {
        @Override
        public StationBean createFromParcel(Parcel in) {
            return new StationBean(in);
        }

        @Override
        public StationBean[] newArray(int size) {
            return new StationBean[size];
        }
    };

    /**
     * One dispenser entry, written element by element by the outer writeTypedList and rebuilt
     * through the CREATOR below.
     */
    public static class WaterDispenserListBean implements Parcelable {

        private String alias;
        private int id;
        private String serialCode;
        private int status;
        /**
         * A whole int, parcelled with writeInt, so a fractional volume is not representable here.
         */
        private int todayVolume;
        /**
         * operateMode : API运营机 1
         * hasAooly : 是否开启广告(0:未开启 1:已开启)
         */
        private int operateMode;
        private int hasAooly;

        /**
         * 当前主副屏设备是否需要主机同意，1是需要同意，0，不需要
         */
        private int isNeedAgree;

        public int getIsNeedAgree() {
            return isNeedAgree;
        }

        public void setIsNeedAgree(int isNeedAgree) {
            this.isNeedAgree = isNeedAgree;
        }

        public int getOperateMode() {
            return operateMode;
        }

        public void setOperateMode(int operateMode) {
            this.operateMode = operateMode;
        }

        public int getHasAooly() {
            return hasAooly;
        }

        public void setHasAooly(int hasAooly) {
            this.hasAooly = hasAooly;
        }

        public int getTodayVolume() {
            return todayVolume;
        }

        public void setTodayVolume(int todayVolume) {
            this.todayVolume = todayVolume;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSerialCode() {
            return serialCode;
        }

        public void setSerialCode(String serialCode) {
            this.serialCode = serialCode;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Lists all eight fields, quoting alias and serialCode; a null alias prints as
         * alias='null'.
         */
        @Override
        public String toString() {
            return "WaterDispenserListBean{" +
                    "alias='" + alias + '\'' +
                    ", id=" + id +
                    ", serialCode='" + serialCode + '\'' +
                    ", status=" + status +
                    ", todayVolume=" + todayVolume +
                    ", operateMode=" + operateMode +
                    ", hasAooly=" + hasAooly +
                    ", isNeedAgree=" + isNeedAgree +
                    '}';
        }

        public WaterDispenserListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Two strings and six ints in a fixed order with no field names in the stream. The
         * constructor must read alias, id, serialCode, status, todayVolume, operateMode, hasAooly
         * and isNeedAgree in exactly this sequence. Inserting a field on one side only would make
         * every later int come from the wrong position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.alias);
            dest.writeInt(this.id);
            dest.writeString(this.serialCode);
            dest.writeInt(this.status);
            dest.writeInt(this.todayVolume);
            dest.writeInt(this.operateMode);
            dest.writeInt(this.hasAooly);
            dest.writeInt(this.isNeedAgree);
        }

        /**
         * Mirrors writeToParcel; isNeedAgree is last on both sides, so a new field added after it
         * on both sides keeps older fields aligned.
         */
        protected WaterDispenserListBean(Parcel in) {
            this.alias = in.readString();
            this.id = in.readInt();
            this.serialCode = in.readString();
            this.status = in.readInt();
            this.todayVolume = in.readInt();
            this.operateMode = in.readInt();
            this.hasAooly = in.readInt();
            this.isNeedAgree = in.readInt();
        }

        /**
         * The outer class calls this directly through createTypedArrayList, and the framework
         * finds it by the public static name CREATOR.
         */
        public static final Creator<WaterDispenserListBean> CREATOR = new Creator<WaterDispenserListBean>() {
            @Override
            public WaterDispenserListBean createFromParcel(Parcel source) {
                return new WaterDispenserListBean(source);
            }

            @Override
            public WaterDispenserListBean[] newArray(int size) {
                return new WaterDispenserListBean[size];
            }
        };
    }
}
