/*
 * Result bean holding a list of ApplListBean records, each with an average change period, a grand
 * total count, a last reset string and a level. Parceling appends the list after the base fields
 * that BaseResultBean writes. Each element writes its own four fields in a fixed order. Both
 * CREATOR fields rebuild objects by calling the matching Parcel constructors.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChangeFilterRecordBean extends BaseResultBean implements Parcelable {

    /**
     * Null until set or parceled in; a null list stays null after a parcel round trip.
     */
    private List<ApplListBean> applList;

    public ChangeFilterRecordBean(boolean isSuccess, String msg, int error) {
        super(isSuccess, msg, error);
    }

    public List<ApplListBean> getApplList() {
        return applList;
    }

    public void setApplList(List<ApplListBean> applList) {
        this.applList = applList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the base fields through super before the list, matching the order in writeToParcel.
     */
    protected ChangeFilterRecordBean(Parcel in) {
        super(in);
        this.applList = in.createTypedArrayList(ApplListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list travels as length -1 and comes back as null.
        dest.writeTypedList(this.applList);
    }

    public static final Creator<ChangeFilterRecordBean> CREATOR = new Creator<ChangeFilterRecordBean>() {
        @Override
        public ChangeFilterRecordBean createFromParcel(Parcel in) {
            return new ChangeFilterRecordBean(in);
        }

        @Override
        public ChangeFilterRecordBean[] newArray(int size) {
            return new ChangeFilterRecordBean[size];
        }
    };



    /**
     * Static, so it can be built, parceled and unparceled without an enclosing result.
     */
    public static class ApplListBean implements Parcelable{

        private double averageChangePeriod;
        private int grandTotalTimes;
        private String lastResetAt;
        private int level;

        public double getAverageChangePeriod() {
            return averageChangePeriod;
        }

        public void setAverageChangePeriod(double averageChangePeriod) {
            this.averageChangePeriod = averageChangePeriod;
        }

        public int getGrandTotalTimes() {
            return grandTotalTimes;
        }

        public void setGrandTotalTimes(int grandTotalTimes) {
            this.grandTotalTimes = grandTotalTimes;
        }

        public String getLastResetAt() {
            return lastResetAt;
        }

        public void setLastResetAt(String lastResetAt) {
            this.lastResetAt = lastResetAt;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is double, int, String, int, and the Parcel constructor reads the same
            // sequence. A new field must go in the same position in both.
            dest.writeDouble(this.averageChangePeriod);
            dest.writeInt(this.grandTotalTimes);
            dest.writeString(this.lastResetAt);
            dest.writeInt(this.level);
        }

        /**
         * Leaves lastResetAt null and the numbers 0.
         */
        public ApplListBean() {
        }

        protected ApplListBean(Parcel in) {
            this.averageChangePeriod = in.readDouble();
            this.grandTotalTimes = in.readInt();
            this.lastResetAt = in.readString();
            this.level = in.readInt();
        }

        /**
         * The outer createTypedArrayList uses it to build each element.
         */
        public static final Creator<ApplListBean> CREATOR = new Creator<ApplListBean>() {
            @Override
            public ApplListBean createFromParcel(Parcel source) {
                return new ApplListBean(source);
            }

            @Override
            public ApplListBean[] newArray(int size) {
                return new ApplListBean[size];
            }
        };
    }
}
