/*
 * Wraps one TopicBean and an int like flag on top of the base result fields, and flattens base
 * data, flag and topic into a Parcel in that order. The protected Parcel constructor reads them
 * back in the same order.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicDetailBean extends BaseResultBean implements Parcelable {

    /**
     * 是否点赞
     */
    private int isLike;
    /**
     * 详情
     */
    private TopicBean data;

    public TopicDetailBean(boolean success,String errMsg,int errCode){
        super(success,errMsg,errCode);
    }

    public int getIsLike() {
        return isLike;
    }

    /**
     * Sets the same isLike field that getIsLike returns, even though the method names differ.
     */
    public void setIsLiked(int isLike) {
        this.isLike = isLike;
    }

    public TopicBean getData() {
        return data;
    }

    public void setData(TopicBean data) {
        this.data = data;
    }

    /**
     * super(in) must run first, because writeToParcel writes the base class's data before this
     * class's own values.
     */
    protected TopicDetailBean(Parcel in) {
        super(in);
        this.isLike = in.readInt();
        // readParcelable uses the TopicBean class loader to find TopicBean.CREATOR; a null topic
        // written by writeParcelable comes back as null.
        this.data = in.readParcelable(TopicBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.isLike);
        dest.writeParcelable(this.data, flags);
    }

    public static final Creator<TopicDetailBean> CREATOR = new Creator<TopicDetailBean>() {
        @Override
        public TopicDetailBean createFromParcel(Parcel in) {
            return new TopicDetailBean(in);
        }

        @Override
        public TopicDetailBean[] newArray(int size) {
            return new TopicDetailBean[size];
        }
    };

    @Override
    public String toString() {
        // The data part uses TopicBean's own toString output, or the text null when no topic is
        // set.
        return "TopicDetailBean{" +
                "isLiked=" + isLike +
                ", data=" + data +
                '}';
    }

}
