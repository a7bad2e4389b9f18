/*
 * Extends the common status fields with a paged list of applications. total counts rows across all
 * pages, while applyList holds only the rows of the current page. Each ApplyListBean is
 * Parcelable, so a single application can be handed between screens. Its writeToParcel and Parcel
 * constructor move the eleven fields in one fixed order, with ints and strings interleaved.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of filter change applications.
 */
public class FilterApplyingBean extends BaseResultBean {

    /**
     * Counts rows over all pages, so it can exceed applyList.size(). Comparing the two shows
     * whether rows are still unloaded.
     */
    private int total;
    private List<ApplyListBean> applyList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ApplyListBean> getApplyList() {
        return applyList;
    }

    public void setApplyList(List<ApplyListBean> applyList) {
        this.applyList = applyList;
    }

    /**
     * One application. Passed to SignForFilterActivity as a Parcelable extra.
     */
    public static class ApplyListBean implements Parcelable {

        /**
         * Numeric key of the application, kept separate from the display number applyNo.
         */
        private int applyId;
        private String applyNo;
        private String applyAt;
        /**
         * applyType and status each come with a display name, applyTypeName and statusName. The
         * pairs are filled independently, and nothing here keeps a code and its name in step.
         */
        private int applyType;
        private String applyTypeName;
        private String level;
        private String filterLevel;
        private int status;
        private String statusName;
        private String expressCompany;
        private String expressSn;

        /**
         * The public no-arg constructor lets mappers and code build an empty item. The Parcel
         * constructor below is protected and is reached through CREATOR.
         */
        public ApplyListBean() {
        }

        public int getApplyId() {
            return applyId;
        }

        public void setApplyId(int applyId) {
            this.applyId = applyId;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getApplyAt() {
            return applyAt;
        }

        public void setApplyAt(String applyAt) {
            this.applyAt = applyAt;
        }

        public int getApplyType() {
            return applyType;
        }

        public void setApplyType(int applyType) {
            this.applyType = applyType;
        }

        public String getApplyTypeName() {
            return applyTypeName;
        }

        public void setApplyTypeName(String applyTypeName) {
            this.applyTypeName = applyTypeName;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getFilterLevel() {
            return filterLevel;
        }

        public void setFilterLevel(String filterLevel) {
            this.filterLevel = filterLevel;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getExpressCompany() {
            return expressCompany;
        }

        public void setExpressCompany(String expressCompany) {
            this.expressCompany = expressCompany;
        }

        public String getExpressSn() {
            return expressSn;
        }

        public void setExpressSn(String expressSn) {
            this.expressSn = expressSn;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in this order: applyId, applyNo, applyAt, applyType, applyTypeName, level,
            // filterLevel, status, statusName, expressCompany, expressSn. A new field must go at
            // the same position here and in the Parcel constructor.
            dest.writeInt(this.applyId);
            dest.writeString(this.applyNo);
            dest.writeString(this.applyAt);
            dest.writeInt(this.applyType);
            dest.writeString(this.applyTypeName);
            dest.writeString(this.level);
            dest.writeString(this.filterLevel);
            dest.writeInt(this.status);
            dest.writeString(this.statusName);
            dest.writeString(this.expressCompany);
            dest.writeString(this.expressSn);
        }

        /**
         * Reads each field with the reader that matches its write: readInt for the three ints and
         * readString for the rest. One mismatch would misread every later field.
         */
        protected ApplyListBean(Parcel in) {
            this.applyId = in.readInt();
            this.applyNo = in.readString();
            this.applyAt = in.readString();
            this.applyType = in.readInt();
            this.applyTypeName = in.readString();
            this.level = in.readString();
            this.filterLevel = in.readString();
            this.status = in.readInt();
            this.statusName = in.readString();
            this.expressCompany = in.readString();
            this.expressSn = in.readString();
        }

        /**
         * Android requires this static CREATOR to rebuild an ApplyListBean from a Parcel, for
         * example when it arrives as an Intent extra.
         */
        public static final Creator<ApplyListBean> CREATOR = new Creator<ApplyListBean>() {
            @Override
            public ApplyListBean createFromParcel(Parcel source) {
                return new ApplyListBean(source);
            }

            @Override
            public ApplyListBean[] newArray(int size) {
                return new ApplyListBean[size];
            }
        };
    }
}
