/*
 * Carries the result of one application-and-audit lookup: the base result fields from
 * BaseResultBean plus one nested ApplyInfoBean, which holds a list of ImageJsonBean entries. All
 * three types are Parcelable, so the whole tree can be passed between Android components.
 * writeToParcel writes the base fields first and then the nested record, and the Parcel
 * constructor reads them back in that same order. Each nested level is rebuilt with its own class
 * loader and CREATOR.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FilterApplyDetailBean extends BaseResultBean implements Parcelable {

    /**
     * May be null, because the public constructor never sets it and readParcelable gives back null
     * when null was written.
     */
    private ApplyInfoBean applyInfo;

    /**
     * Sets only the base result fields; applyInfo stays null until setApplyInfo is called.
     */
    public FilterApplyDetailBean(boolean isSuccess, String notice, int state) {
        super(isSuccess, notice, state);
    }

    public ApplyInfoBean getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(ApplyInfoBean applyInfo) {
        this.applyInfo = applyInfo;
    }

    @Override
    public int describeContents() {
        return 0;  // 可用于标注序列化对象中包含的特殊对象类型的标志值
    }

    /**
     * super(in) must run first so the base fields are consumed before applyInfo is read, matching
     * the order in writeToParcel.
     */
    protected FilterApplyDetailBean(Parcel in) {
        super(in);
        this.applyInfo = in.readParcelable(ApplyInfoBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable stores the class name with the data, and readParcelable uses it with the
        // given class loader to find ApplyInfoBean's CREATOR.
        dest.writeParcelable(this.applyInfo, flags);
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<FilterApplyDetailBean> CREATOR = new Creator<FilterApplyDetailBean>() {
        @Override
        public FilterApplyDetailBean createFromParcel(Parcel in) {
            return new FilterApplyDetailBean(in);
        }

        @Override
        public FilterApplyDetailBean[] newArray(int size) {
            return new FilterApplyDetailBean[size];
        }
    };

    /**
     * Nested record of one application: reason, audit date, reject remark, a numeric status with
     * its display name, and a list of images.
     */
    public static class ApplyInfoBean implements Parcelable {

        private String auditDate;
        private String applyReason;
        private String auditRejectRemark;
        private int status;
        private String statusName;
        private List<ImageJsonBean> imageJson;

        public String getApplyReason() {
            return applyReason;
        }

        public void setApplyReason(String applyReason) {
            this.applyReason = applyReason;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public String getAuditRejectRemark() {
            return auditRejectRemark;
        }

        public void setAuditRejectRemark(String auditRejectRemark) {
            this.auditRejectRemark = auditRejectRemark;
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

        public List<ImageJsonBean> getImageJson() {
            return imageJson;
        }

        public void setImageJson(List<ImageJsonBean> imageJson) {
            this.imageJson = imageJson;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order is the format: applyReason, auditDate, auditRejectRemark, status,
         * statusName, imageJson; the Parcel constructor reads in the same order, so any change
         * must be made in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.applyReason);
            dest.writeString(this.auditDate);
            dest.writeString(this.auditRejectRemark);
            dest.writeInt(this.status);
            dest.writeString(this.statusName);
            // writeList writes each element with its class name, so every ImageJsonBean goes
            // through its own writeToParcel.
            dest.writeList(this.imageJson);
        }

        /**
         * Empty constructor for building an instance and filling it through the setters.
         */
        public ApplyInfoBean() {
        }

        protected ApplyInfoBean(Parcel in) {
            this.applyReason = in.readString();
            this.auditDate = in.readString();
            this.auditRejectRemark = in.readString();
            this.status = in.readInt();
            this.statusName = in.readString();
            // readList appends into an existing list, so a fresh list is made first; a null list
            // written on the other side arrives here as an empty one.
            this.imageJson = new ArrayList<ImageJsonBean>();
            in.readList(this.imageJson, ImageJsonBean.class.getClassLoader());
        }

        /**
         * Used when the outer bean calls readParcelable to rebuild this type.
         */
        public static final Creator<ApplyInfoBean> CREATOR = new Creator<ApplyInfoBean>() {
            @Override
            public ApplyInfoBean createFromParcel(Parcel source) {
                return new ApplyInfoBean(source);
            }

            @Override
            public ApplyInfoBean[] newArray(int size) {
                return new ApplyInfoBean[size];
            }
        };

        /**
         * One image entry, parcelled as its single string field.
         */
        public static class ImageJsonBean implements Parcelable {

            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.image);
            }

            public ImageJsonBean() {
            }

            protected ImageJsonBean(Parcel in) {
                this.image = in.readString();
            }

            public static final Creator<ImageJsonBean> CREATOR = new Creator<ImageJsonBean>() {
                @Override
                public ImageJsonBean createFromParcel(Parcel source) {
                    return new ImageJsonBean(source);
                }

                @Override
                public ImageJsonBean[] newArray(int size) {
                    return new ImageJsonBean[size];
                }
            };
        }
    }
}
