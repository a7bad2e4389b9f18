/*
 * Paged list of water-fetch records carried as a result bean that can also travel through a
 * Parcel. The outer bean writes the base fields through super, then totalPage, then the record
 * list. Each WaterFetchRecordBean writes fifteen fields in a fixed order. Reading mirrors writing
 * in both classes, and the outer class's only constructor takes a Parcel, so it is rebuilt through
 * its CREATOR.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FetchWaterRecordBean extends BaseResultBean implements Parcelable {

    /**
     * Page count that arrives with the records; nothing checks it against the size of the list.
     */
    private int totalPage;
    private List<WaterFetchRecordBean> waterFetchRecord;

    /**
     * Reads super's fields, then totalPage, then the list, matching writeToParcel. Reading the
     * list before totalPage would misalign every value after it.
     */
    protected FetchWaterRecordBean(Parcel in) {
        super(in);
        this.totalPage = in.readInt();
        this.waterFetchRecord = in.createTypedArrayList(WaterFetchRecordBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.totalPage);
        // A null record list is written as length -1 and read back as null.
        dest.writeTypedList(this.waterFetchRecord);
    }

    /**
     * Parcel looks up this static field to unmarshal the outer bean.
     */
    public static final Creator<FetchWaterRecordBean> CREATOR = new Creator<FetchWaterRecordBean>() {
        @Override
        public FetchWaterRecordBean createFromParcel(Parcel in) {
            return new FetchWaterRecordBean(in);
        }

        @Override
        public FetchWaterRecordBean[] newArray(int size) {
            return new FetchWaterRecordBean[size];
        }
    };

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<WaterFetchRecordBean> getWaterFetchRecord() {
        return waterFetchRecord;
    }

    public void setWaterFetchRecord(List<WaterFetchRecordBean> waterFetchRecord) {
        this.waterFetchRecord = waterFetchRecord;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Static, so records can be created and parceled without any outer bean. The public empty
     * constructor leaves strings null and numbers 0.
     */
    public static class WaterFetchRecordBean implements Parcelable{

        private int cardId;
        private String cardNo;
        private int channel;
        private int dispenserId;
        private String endedAt;
        private double endedBalance;
        private double fee;
        private int memberId;
        private double price;
        private String serialCode;
        private String startedAt;
        /**
         * Spelled as it stands; the getter and setter use the same spelling, so a rename must
         * change all three.
         */
        private double startedBanlance;
        private int status;
        private int uploadMethod;
        private double volume;

        public double getEndedBalance() {
            return endedBalance;
        }

        public void setEndedBalance(double endedBalance) {
            this.endedBalance = endedBalance;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public double getStartedBanlance() {
            return startedBanlance;
        }

        public void setStartedBanlance(double startedBanlance) {
            this.startedBanlance = startedBanlance;
        }

        public int getCardId() {
            return cardId;
        }

        public void setCardId(int cardId) {
            this.cardId = cardId;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getDispenserId() {
            return dispenserId;
        }

        public void setDispenserId(int dispenserId) {
            this.dispenserId = dispenserId;
        }

        public String getEndedAt() {
            return endedAt;
        }

        public void setEndedAt(String endedAt) {
            this.endedAt = endedAt;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSerialCode() {
            return serialCode;
        }

        public void setSerialCode(String serialCode) {
            this.serialCode = serialCode;
        }

        public String getStartedAt() {
            return startedAt;
        }

        public void setStartedAt(String startedAt) {
            this.startedAt = startedAt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUploadMethod() {
            return uploadMethod;
        }

        public void setUploadMethod(int uploadMethod) {
            this.uploadMethod = uploadMethod;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public WaterFetchRecordBean() {
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes fifteen values in this order: int, String, int, int, String, double, double,
            // int, double, String, String, double, int, int, double. The Parcel constructor reads
            // exactly this sequence. A new field must go in the same position on both sides, e.g.
            // a new int after status sits between status and uploadMethod in each.
            dest.writeInt(this.cardId);
            dest.writeString(this.cardNo);
            dest.writeInt(this.channel);
            dest.writeInt(this.dispenserId);
            dest.writeString(this.endedAt);
            dest.writeDouble(this.endedBalance);
            dest.writeDouble(this.fee);
            dest.writeInt(this.memberId);
            dest.writeDouble(this.price);
            dest.writeString(this.serialCode);
            dest.writeString(this.startedAt);
            dest.writeDouble(this.startedBanlance);
            dest.writeInt(this.status);
            dest.writeInt(this.uploadMethod);
            dest.writeDouble(this.volume);
        }

        /**
         * Mirrors writeToParcel. Reading fee before endedBalance would silently swap those two
         * doubles instead of failing.
         */
        protected WaterFetchRecordBean(Parcel in) {
            this.cardId = in.readInt();
            this.cardNo = in.readString();
            this.channel = in.readInt();
            this.dispenserId = in.readInt();
            this.endedAt = in.readString();
            this.endedBalance = in.readDouble();
            this.fee = in.readDouble();
            this.memberId = in.readInt();
            this.price = in.readDouble();
            this.serialCode = in.readString();
            this.startedAt = in.readString();
            this.startedBanlance = in.readDouble();
            this.status = in.readInt();
            this.uploadMethod = in.readInt();
            this.volume = in.readDouble();
        }

        /**
         * The outer createTypedArrayList uses it to rebuild each record; newArray returns an array
         * of nulls.
         */
        public static final Creator<WaterFetchRecordBean> CREATOR = new Creator<WaterFetchRecordBean>() {
            @Override
            public WaterFetchRecordBean createFromParcel(Parcel source) {
                return new WaterFetchRecordBean(source);
            }

            @Override
            public WaterFetchRecordBean[] newArray(int size) {
                return new WaterFetchRecordBean[size];
            }
        };
    }
}
