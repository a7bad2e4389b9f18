/*
 * Holds a wallet balance and a list of activity entries on top of the parent's result fields, and
 * parcels both levels. The outer writeToParcel writes the parent's fields, then the list through
 * writeTypedList, then the balance. The Parcel constructor reads the same sequence and rebuilds
 * each entry through ActivityListBean.CREATOR. ActivityListBean is a flat Parcelable whose fifteen
 * fields are written and read in one fixed order, with its boolean flag stored as a single byte.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RechargeMoneyBean extends BaseResultBean implements Parcelable {

    /**
     * A null list survives the parcel round trip: writeTypedList writes a length of -1 and
     * createTypedArrayList returns null for it, so readers must check for null as well as for
     * empty.
     */
    private List<ActivityListBean> activityList;
    private double walletBalance;

    /**
     * Sets only the parent's status values; the list stays null and the balance 0.0 until the
     * setters run.
     */
    public RechargeMoneyBean(boolean success, String msg, int errorCode) {
        super(success, msg, errorCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<ActivityListBean> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityListBean> activityList) {
        this.activityList = activityList;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    /**
     * Matches writeToParcel: the parent's fields come first through super(in), then the list, then
     * the balance. Reading the double before the list would misread both.
     */
    protected RechargeMoneyBean(Parcel in) {
        super(in);
        this.activityList = in.createTypedArrayList(ActivityListBean.CREATOR);
        this.walletBalance = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.activityList);
        dest.writeDouble(this.walletBalance);
    }

    public static final Creator<RechargeMoneyBean> CREATOR = new Creator<RechargeMoneyBean>() {
        @Override
        public RechargeMoneyBean createFromParcel(Parcel in) {
            return new RechargeMoneyBean(in);
        }

        @Override
        public RechargeMoneyBean[] newArray(int size) {
            return new RechargeMoneyBean[size];
        }
    };

    /**
     * One list entry. The outer writeTypedList writes the entries one by one through writeToParcel
     * below, and createTypedArrayList rebuilds each one through CREATOR.
     */
    public static class ActivityListBean implements Parcelable {
        /**
         * 赠送的金额
         */
        private double donateMoney;
        private int enableAppb;
        private int enableAppc;
        /**
         * endAt and startAt are longs, parcelled with writeLong and readLong. Changing either to
         * int on only one side would shift every later field by four bytes.
         */
        private long endAt;
        private int id;
        private String imagePath;
        private double money;
        private String name;
        private long startAt;
        private int status;
        private int usageAmount;
        /**
         * Parcelled like the other fields, so a value set here before the list is passed on is
         * still set on the receiving side.
         */
        private boolean isSelected;
        /**
         * B2,B3年卡会员赠送类型(金额/序列号/店铺码)
         * */
        private int donateType;
        /**
         * B2,b3年卡会员赠送的额店铺码or序列号数量
         * */
        private int donateBucket;
        /**
         * 是否为年卡会员专享活动
         * */
        private int isYearCard;

        public int getIsYearCard() {
            return isYearCard;
        }

        public void setIsYearCard(int isYearCard) {
            this.isYearCard = isYearCard;
        }

        public int getDonateType() {
            return donateType;
        }

        public void setDonateType(int donateType) {
            this.donateType = donateType;
        }

        public int getDonateBucket() {
            return donateBucket;
        }

        public void setDonateBucket(int donateBucket) {
            this.donateBucket = donateBucket;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public double getDonateMoney() {
            return donateMoney;
        }

        public void setDonateMoney(double donateMoney) {
            this.donateMoney = donateMoney;
        }

        public int getEnableAppb() {
            return enableAppb;
        }

        public void setEnableAppb(int enableAppb) {
            this.enableAppb = enableAppb;
        }

        public int getEnableAppc() {
            return enableAppc;
        }

        public void setEnableAppc(int enableAppc) {
            this.enableAppc = enableAppc;
        }

        public long getEndAt() {
            return endAt;
        }

        public void setEndAt(long endAt) {
            this.endAt = endAt;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getStartAt() {
            return startAt;
        }

        public void setStartAt(long startAt) {
            this.startAt = startAt;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUsageAmount() {
            return usageAmount;
        }

        public void setUsageAmount(int usageAmount) {
            this.usageAmount = usageAmount;
        }

        public ActivityListBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(this.donateMoney);
            dest.writeInt(this.enableAppb);
            dest.writeInt(this.enableAppc);
            dest.writeLong(this.endAt);
            dest.writeInt(this.id);
            dest.writeString(this.imagePath);
            dest.writeDouble(this.money);
            dest.writeString(this.name);
            dest.writeLong(this.startAt);
            dest.writeInt(this.status);
            dest.writeInt(this.usageAmount);
            // Stored as one byte, 1 for true and 0 for false; the constructor turns any nonzero
            // byte back into true.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeInt(this.donateType);
            dest.writeInt(this.donateBucket);
            dest.writeInt(this.isYearCard);
        }

        /**
         * Reads in exactly the order writeToParcel writes. donateType, donateBucket and isYearCard
         * come after the selection byte, so a new field has to go at the same position on both
         * sides.
         */
        protected ActivityListBean(Parcel in) {
            this.donateMoney = in.readDouble();
            this.enableAppb = in.readInt();
            this.enableAppc = in.readInt();
            this.endAt = in.readLong();
            this.id = in.readInt();
            this.imagePath = in.readString();
            this.money = in.readDouble();
            this.name = in.readString();
            this.startAt = in.readLong();
            this.status = in.readInt();
            this.usageAmount = in.readInt();
            this.isSelected = in.readByte() != 0;
            this.donateType = in.readInt();
            this.donateBucket = in.readInt();
            this.isYearCard = in.readInt();
        }

        /**
         * Used by the framework and directly by the outer class's createTypedArrayList call.
         */
        public static final Creator<ActivityListBean> CREATOR = new Creator<ActivityListBean>() {
            @Override
            public ActivityListBean createFromParcel(Parcel source) {
                return new ActivityListBean(source);
            }

            @Override
            public ActivityListBean[] newArray(int size) {
                return new ActivityListBean[size];
            }
        };
    }
}
