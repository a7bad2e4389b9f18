/*
 * Holds a station's online flag, a threshold count and one nested dispenser record, alongside the
 * result flag, message and code kept by BaseResultBean. The nested WaterDispenserBean and its
 * UseRecordBean list each flatten their own fields into an Android Parcel and rebuild from it
 * through a static CREATOR. Each writeToParcel puts values into the parcel in a fixed sequence,
 * and the matching Parcel constructor reads them back in exactly that sequence. Reads are by
 * position rather than by name, so any change to one side must be repeated on the other.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Extends the base result so that success, message and code travel together with the station data
 * in a single object.
 */
public class StationInfoBean extends BaseResultBean implements Parcelable {

    /**
     * 是否在线
     */
    private boolean onLineStatus;
    /**
     * 阈值
     */
    private int thresholdFilterNum;
    /**
     * dispenser : {"address":"test","alias":"test","cityName":"test","id":1,"latitude":1.2,"longitude":5.2,"mobile":"",
     * "operatorId":1,"operatorMemberId":1,"operatorMemberName":"test","price":15.5,"provinceName":"test",
     * "regionName":"test","serialCode":"","status":0,"uploadStatus":0}
     */
    private WaterDispenserBean waterDispenser;

    /**
     * Returns false until a value is set, because boolean fields default to false.
     */
    public boolean isOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(boolean onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    /**
     * Returns 0 until a value is set, because int fields default to zero.
     */
    public int getThresholdFilterNum() {
        return thresholdFilterNum;
    }

    public void setThresholdFilterNum(int thresholdFilterNum) {
        this.thresholdFilterNum = thresholdFilterNum;
    }

    /**
     * Returns null unless a dispenser has been assigned, so callers must check before reading its
     * fields.
     */
    public WaterDispenserBean getWaterDispenser() {
        return waterDispenser;
    }

    /**
     * Stores the reference as given, without copying, so later changes made through the caller's
     * dispenser object are visible through this bean.
     */
    public void setWaterDispenser(WaterDispenserBean dispenser) {
        this.waterDispenser = dispenser;
    }

    /**
     * Returns 0, which tells the framework that the flattened contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Forwards the result flag, message and code to BaseResultBean; the station fields start at
     * their defaults of false, 0 and null.
     */
    public StationInfoBean(boolean success,String errMsg,int errCode){
        super(success,errMsg,errCode);
    }

    /**
     * Dispenser record nested in the station result; it implements Parcelable on its own so it can
     * be written into or read from a Parcel separately from the outer bean.
     */
    public static class WaterDispenserBean implements Parcelable {
        /**
         * address : test
         * alias : test
         * cityName : test
         * latitude : 1.2
         * longitude : 5.2
         * mobile :
         * operatorId : 1
         * operatorMemberId : 1
         * operatorMemberName : test
         * price : 15.5
         * provinceName : test
         * regionName : test
         * status : 0
         * uploadStatus : 0
         * todayVolume(今日用水)
         * totalVolume(总用水量)
         * networkStatus(网络状况)
         */
        private String address;
        private String alias;
        private String cityName;
        /**
         * Numeric identifier, written into the parcel right after cityName and read back at the
         * same position.
         */
        private int id;
        /**
         * Latitude and longitude are doubles moved with writeDouble and readDouble, so a value
         * such as 1.2 keeps full double precision across the parcel.
         */
        private double latitude;
        private double longitude;
        private String mobile;
        private int operatorId;
        private int operatorMemberId;
        private String operatorMemberName;
        /**
         * Price is held as a double, for example 15.5 as in the sample above, and is written
         * between operatorMemberName and provinceName.
         */
        private double price;
        private String provinceName;
        private String regionName;
        private String serialCode;
        private int status;
        private int uploadStatus;

        /**
         * These three values are written right after uploadStatus, in the order todayVolume,
         * totalVolume, networkStatus, and the Parcel constructor reads them in that same order.
         */
        private double todayVolume;
        private double totalVolume;
        private int networkStatus;

        /**
         * May be null; writeTypedList and createTypedArrayList carry a null list through the
         * parcel and restore it as null rather than as an empty list.
         */
        private List<UseRecordBean> useRecord;

        /**
         * The two TDS readings go into the parcel after networkStatus and before signed.
         */
        private double inTds;
        private double outTds;

        /**
         * 合约编号及时间
         */
        private String signed;
        /**
         * 签约状态
         */
        private int contractStatus;

        public int getNetworkStatus() {
            return networkStatus;
        }

        public void setNetworkStatus(int networkStatus) {
            this.networkStatus = networkStatus;
        }

        /**
         * Returns 0.0 until a value is set, because double fields default to zero.
         */
        public double getTodayVolume() {
            return todayVolume;
        }

        public void setTodayVolume(double todayVolume) {
            this.todayVolume = todayVolume;
        }

        public double getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(double totalVolume) {
            this.totalVolume = totalVolume;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public int getOperatorMemberId() {
            return operatorMemberId;
        }

        public void setOperatorMemberId(int operatorMemberId) {
            this.operatorMemberId = operatorMemberId;
        }

        public String getOperatorMemberName() {
            return operatorMemberName;
        }

        public void setOperatorMemberName(String operatorMemberName) {
            this.operatorMemberName = operatorMemberName;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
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

        public int getUploadStatus() {
            return uploadStatus;
        }

        public void setUploadStatus(int uploadStatus) {
            this.uploadStatus = uploadStatus;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * bean's list directly.
         */
        public List<UseRecordBean> getUseRecord() {
            return useRecord;
        }

        /**
         * Keeps the caller's list reference; because writeToParcel flattens the list with
         * writeTypedList, every element must be a UseRecordBean.
         */
        public void setUseRecord(List<UseRecordBean> useRecord) {
            this.useRecord = useRecord;
        }

        public double getInTds() {
            return inTds;
        }

        public void setInTds(double inTds) {
            this.inTds = inTds;
        }

        public double getOutTds() {
            return outTds;
        }

        public void setOutTds(double outTds) {
            this.outTds = outTds;
        }

        public String getSigned() {
            return signed;
        }

        public void setSigned(String signed) {
            this.signed = signed;
        }

        public int getContractStatus() {
            return contractStatus;
        }

        public void setContractStatus(int contractStatus) {
            this.contractStatus = contractStatus;
        }

        /**
         * Returns 0 because none of the dispenser's fields is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field in one fixed sequence that the Parcel constructor reads back
         * one-for-one. Swapping two writes without swapping the matching reads moves values into
         * the wrong fields; for example, swapping latitude and longitude here alone would swap the
         * coordinates on the receiving side. Null strings are allowed and come back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.address);
            dest.writeString(this.alias);
            dest.writeString(this.cityName);
            dest.writeInt(this.id);
            dest.writeDouble(this.latitude);
            dest.writeDouble(this.longitude);
            dest.writeString(this.mobile);
            dest.writeInt(this.operatorId);
            dest.writeInt(this.operatorMemberId);
            dest.writeString(this.operatorMemberName);
            dest.writeDouble(this.price);
            dest.writeString(this.provinceName);
            dest.writeString(this.regionName);
            dest.writeString(this.serialCode);
            dest.writeInt(this.status);
            dest.writeInt(this.uploadStatus);
            dest.writeDouble(this.todayVolume);
            dest.writeDouble(this.totalVolume);
            dest.writeInt(this.networkStatus);
            dest.writeDouble(this.inTds);
            dest.writeDouble(this.outTds);
            dest.writeString(this.signed);
            dest.writeInt(this.contractStatus);
            // The list goes last, written as a count followed by each record's own writeToParcel
            // output.
            dest.writeTypedList(this.useRecord);
        }

        /**
         * Leaves every field at its default so an instance can be built empty and then filled
         * through the setters.
         */
        public WaterDispenserBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them; a read of the wrong type
         * (int instead of double) would misalign every value after it.
         */
        protected WaterDispenserBean(Parcel in) {
            this.address = in.readString();
            this.alias = in.readString();
            this.cityName = in.readString();
            this.id = in.readInt();
            this.latitude = in.readDouble();
            this.longitude = in.readDouble();
            this.mobile = in.readString();
            this.operatorId = in.readInt();
            this.operatorMemberId = in.readInt();
            this.operatorMemberName = in.readString();
            this.price = in.readDouble();
            this.provinceName = in.readString();
            this.regionName = in.readString();
            this.serialCode = in.readString();
            this.status = in.readInt();
            this.uploadStatus = in.readInt();
            this.todayVolume = in.readDouble();
            this.totalVolume = in.readDouble();
            this.networkStatus = in.readInt();
            this.inTds = in.readDouble();
            this.outTds = in.readDouble();
            this.signed = in.readString();
            this.contractStatus = in.readInt();
            // Rebuilds each element with UseRecordBean.CREATOR, so this call depends on the record
            // class keeping its read and write sequences in step.
            this.useRecord = in.createTypedArrayList(UseRecordBean.CREATOR);
        }

        /**
         * Android finds this public static CREATOR field to rebuild instances from a Parcel;
         * createFromParcel simply delegates to the protected constructor.
         */
        public static final Parcelable.Creator<WaterDispenserBean> CREATOR = new Parcelable.Creator<WaterDispenserBean>() {
            @Override
            public WaterDispenserBean createFromParcel(Parcel source) {
                return new WaterDispenserBean(source);
            }

            @Override
            public WaterDispenserBean[] newArray(int size) {
                // Only allocates the array; all of its slots start as null.
                return new WaterDispenserBean[size];
            }
        };

        /**
         * One usage record made of a long changeDate, start and end volumes, a level, a status and
         * a threshold, flattened in the order the fields are declared.
         */
        public static class UseRecordBean implements Parcelable {
            private long changeDate;
            private double end_volume;
            private int level;
            private double startVolume;
            private int status;
            private double threshold;

            public long getChangeDate() {
                return changeDate;
            }

            public void setChangeDate(long changeDate) {
                this.changeDate = changeDate;
            }

            public double getEnd_volume() {
                return end_volume;
            }

            /**
             * Takes an int, which Java widens to the double field, so passing 12 stores 12.0 and
             * no fractional value can be set through this method.
             */
            public void setEnd_volume(int end_volume) {
                this.end_volume = end_volume;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public double getStartVolume() {
                return startVolume;
            }

            /**
             * As with setEnd_volume, the int argument is widened to the double field.
             */
            public void setStartVolume(int startVolume) {
                this.startVolume = startVolume;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public double getThreshold() {
                return threshold;
            }

            /**
             * The int argument is widened to the double threshold field, so 5 becomes 5.0.
             */
            public void setThreshold(int threshold) {
                this.threshold = threshold;
            }

            public UseRecordBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the six values in declaration order; the Parcel constructor below reads them
             * in that same order, so the two must always change together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.changeDate);
                dest.writeDouble(this.end_volume);
                dest.writeInt(this.level);
                dest.writeDouble(this.startVolume);
                dest.writeInt(this.status);
                dest.writeDouble(this.threshold);
            }

            /**
             * Reads in the order changeDate, end_volume, level, startVolume, status, threshold,
             * matching writeToParcel above.
             */
            protected UseRecordBean(Parcel in) {
                this.changeDate = in.readLong();
                this.end_volume = in.readDouble();
                this.level = in.readInt();
                this.startVolume = in.readDouble();
                this.status = in.readInt();
                this.threshold = in.readDouble();
            }

            /**
             * WaterDispenserBean passes this CREATOR to createTypedArrayList so that each element
             * of the useRecord list is rebuilt.
             */
            public static final Parcelable.Creator<UseRecordBean> CREATOR = new Parcelable.Creator<UseRecordBean>() {
                @Override
                public UseRecordBean createFromParcel(Parcel source) {
                    return new UseRecordBean(source);
                }

                @Override
                public UseRecordBean[] newArray(int size) {
                    return new UseRecordBean[size];
                }
            };
        }
    }

}
