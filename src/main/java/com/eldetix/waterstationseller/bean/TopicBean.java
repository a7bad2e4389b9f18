/*
 * Carries one article: its text fields, an int type, read, like and share counts kept separately
 * for operators and dispensers, a creation time and an id. It moves between Android components
 * through a Parcel. writeToParcel and the protected Parcel constructor handle all fourteen fields
 * in one shared order, and CREATOR exposes that constructor to the framework. TopicDetailBean
 * embeds an instance of this class as its detail payload.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicBean implements Parcelable {

    /**
     * 标题
     */
    private String title;
    /**
     * 作者
     */
    private String author;
    /**
     * 推荐
     */
    private String tips;
    /**
     * 图片地址
     */
    private String imageUrl;
    /**
     * 内容
     */
    private String content;
    /**
     * 类型
     */
    private int type;
    /**
     * 投资人阅读人数
     */
    private int operatorReadNum;
    /**
     * 投资人点赞数
     */
    private int operatorLikeNum;
    /**
     * 投资人分享数
     */
    private int operatorShareNum;
    /**
     * 设备阅读数
     */
    private int dispenserReadNum;
    /**
     * 设备点赞数
     */
    private int dispenserLikeNum;
    /**
     * 设备分享数
     */
    private int dispenserShareNum;
    /**
     * A long value, so it is written with writeLong rather than writeInt; toString leaves both it
     * and id out.
     */
    private long createdAt;
    private int id;

    /**
     * Sets all fourteen fields in one call. The class has no no-argument constructor, so instances
     * come either from this constructor or from a Parcel. Several adjacent parameters share a
     * type, so swapped arguments still compile.
     */
    public TopicBean(String title, String author, String tips, String imageUrl, String content, int type, int operatorReadNum, int operatorLikeNum, int operatorShareNum, int dispenserReadNum, int dispenserLikeNum, int dispenserShareNum, long createdAt, int id) {
        this.title = title;
        this.author = author;
        this.tips = tips;
        this.imageUrl = imageUrl;
        this.content = content;
        this.type = type;
        this.operatorReadNum = operatorReadNum;
        this.operatorLikeNum = operatorLikeNum;
        this.operatorShareNum = operatorShareNum;
        this.dispenserReadNum = dispenserReadNum;
        this.dispenserLikeNum = dispenserLikeNum;
        this.dispenserShareNum = dispenserShareNum;
        this.createdAt = createdAt;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOperatorReadNum() {
        return operatorReadNum;
    }

    public void setOperatorReadNum(int operatorReadNum) {
        this.operatorReadNum = operatorReadNum;
    }

    public int getOperatorLikeNum() {
        return operatorLikeNum;
    }

    public void setOperatorLikeNum(int operatorLikeNum) {
        this.operatorLikeNum = operatorLikeNum;
    }

    public int getOperatorShareNum() {
        return operatorShareNum;
    }

    public void setOperatorShareNum(int operatorShareNum) {
        this.operatorShareNum = operatorShareNum;
    }

    public int getDispenserReadNum() {
        return dispenserReadNum;
    }

    public void setDispenserReadNum(int dispenserReadNum) {
        this.dispenserReadNum = dispenserReadNum;
    }

    public int getDispenserLikeNum() {
        return dispenserLikeNum;
    }

    public void setDispenserLikeNum(int dispenserLikeNum) {
        this.dispenserLikeNum = dispenserLikeNum;
    }

    public int getDispenserShareNum() {
        return dispenserShareNum;
    }

    public void setDispenserShareNum(int dispenserShareNum) {
        this.dispenserShareNum = dispenserShareNum;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Writes the five strings first, then type and the six counters, then createdAt as a long and
     * id last. The Parcel constructor reads in exactly this order, so a new field must be added at
     * the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.author);
        dest.writeString(this.tips);
        dest.writeString(this.imageUrl);
        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeInt(this.operatorReadNum);
        dest.writeInt(this.operatorLikeNum);
        dest.writeInt(this.operatorShareNum);
        dest.writeInt(this.dispenserReadNum);
        dest.writeInt(this.dispenserLikeNum);
        dest.writeInt(this.dispenserShareNum);
        dest.writeLong(this.createdAt);
        dest.writeInt(this.id);
    }

    /**
     * Reads the values back in the order they were written; null strings written earlier come back
     * as null.
     */
    protected TopicBean(Parcel in) {
        this.title = in.readString();
        this.author = in.readString();
        this.tips = in.readString();
        this.imageUrl = in.readString();
        this.content = in.readString();
        this.type = in.readInt();
        this.operatorReadNum = in.readInt();
        this.operatorLikeNum = in.readInt();
        this.operatorShareNum = in.readInt();
        this.dispenserReadNum = in.readInt();
        this.dispenserLikeNum = in.readInt();
        this.dispenserShareNum = in.readInt();
        this.createdAt = in.readLong();
        this.id = in.readInt();
    }

    /**
     * Used by TopicDetailBean's readParcelable call, which finds this field by name through the
     * TopicBean class loader.
     */
    public static final Parcelable.Creator<TopicBean> CREATOR = new Parcelable.Creator<TopicBean>() {
        @Override
        public TopicBean createFromParcel(Parcel source) {
            return new TopicBean(source);
        }

        @Override
        public TopicBean[] newArray(int size) {
            return new TopicBean[size];
        }
    };

    /**
     * Prints title through dispenserShareNum but not createdAt or id, so two topics that differ
     * only in those two fields print identically.
     */
    @Override
    public String toString() {
        return "TopicBean{" +
                "title='" + title + '\'' +
                ", author='" + author + '\'' +
                ", tips='" + tips + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", content='" + content + '\'' +
                ", type=" + type +
                ", operatorReadNum=" + operatorReadNum +
                ", operatorLikeNum=" + operatorLikeNum +
                ", operatorShareNum=" + operatorShareNum +
                ", dispenserReadNum=" + dispenserReadNum +
                ", dispenserLikeNum=" + dispenserLikeNum +
                ", dispenserShareNum=" + dispenserShareNum +
                '}';
    }
}
