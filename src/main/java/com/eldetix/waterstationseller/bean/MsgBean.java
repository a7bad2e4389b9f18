/*
 * Message record that can be passed between Android components as a Parcelable: ids, title,
 * content, url, times, several int codes and dispenser identifiers. The full constructor and the
 * Parcel constructor fill the same thirteen fields, and writeToParcel and the Parcel constructor
 * must keep one field order. Identity is the id alone: equals and hashCode both use only id, so
 * two messages with the same id count as equal in sets and maps even if their other fields differ.
 */
package com.eldetix.waterstationseller.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MsgBean implements Parcelable {
    private int articleId;
    private String content;
    private String createdAt;
    private int id;
    private int operateMode;
    private String readedTime;
    private int status;
    private String title;
    private int type;
    private String url;
    private String dispenserId;
    private String dispenserNo;

    /**
     * Int flag; the bean stores whatever value it is given and does no range check.
     */
    private int isNeedAgree;

    /**
     * Takes every field in one call, in the same order the fields are parcelled.
     */
    public MsgBean(int articleId, String content, String createdAt, int id, int operateMode, String readedTime, int status, String title, int type, String url, String dispenserId, String dispenserNo, int isNeedAgree) {
        this.articleId = articleId;
        this.content = content;
        this.createdAt = createdAt;
        this.id = id;
        this.operateMode = operateMode;
        this.readedTime = readedTime;
        this.status = status;
        this.title = title;
        this.type = type;
        this.url = url;
        this.dispenserId = dispenserId;
        this.dispenserNo = dispenserNo;
        this.isNeedAgree = isNeedAgree;
    }

    /**
     * Reads in exactly the order writeToParcel writes; ints and strings alternate, so swapping any
     * two reads or writes would misalign every later field.
     */
    protected MsgBean(Parcel in) {
        articleId = in.readInt();
        content = in.readString();
        createdAt = in.readString();
        id = in.readInt();
        operateMode = in.readInt();
        readedTime = in.readString();
        status = in.readInt();
        title = in.readString();
        type = in.readInt();
        url = in.readString();
        dispenserId = in.readString();
        dispenserNo = in.readString();
        isNeedAgree = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(articleId);
        dest.writeString(content);
        dest.writeString(createdAt);
        dest.writeInt(id);
        dest.writeInt(operateMode);
        dest.writeString(readedTime);
        dest.writeInt(status);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(dispenserId);
        dest.writeString(dispenserNo);
        // Written last; any new field must be appended at the same position in both the write and
        // the read.
        dest.writeInt(isNeedAgree);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild MsgBean instances and arrays of them.
     */
    public static final Creator<MsgBean> CREATOR = new Creator<MsgBean>() {
        @Override
        public MsgBean createFromParcel(Parcel in) {
            return new MsgBean(in);
        }

        @Override
        public MsgBean[] newArray(int size) {
            return new MsgBean[size];
        }
    };

    public int getArticleId() {
        return articleId;
    }

    public void setArticleId(int articleId) {
        this.articleId = articleId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOperateMode() {
        return operateMode;
    }

    public void setOperateMode(int operateMode) {
        this.operateMode = operateMode;
    }

    public String getReadedTime() {
        return readedTime;
    }

    public void setReadedTime(String readedTime) {
        this.readedTime = readedTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDispenserId() {
        return dispenserId;
    }

    public void setDispenserId(String dispenserId) {
        this.dispenserId = dispenserId;
    }

    public String getDispenserNo() {
        return dispenserNo;
    }

    public void setDispenserNo(String dispenserNo) {
        this.dispenserNo = dispenserNo;
    }

    public int getIsNeedAgree() {
        return isNeedAgree;
    }

    public void setIsNeedAgree(int isNeedAgree) {
        this.isNeedAgree = isNeedAgree;
    }

    /**
     * Only id is compared, so a message reloaded with a changed title or status still equals the
     * old copy; getClass is used rather than instanceof, so a subclass instance never equals a
     * plain MsgBean.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MsgBean msgBean = (MsgBean) o;
        return id == msgBean.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "MsgBean{" +
                "articleId=" + articleId +
                ", content='" + content + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", id=" + id +
                ", operateMode=" + operateMode +
                ", readedTime='" + readedTime + '\'' +
                ", status=" + status +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                ", dispenserId='" + dispenserId + '\'' +
                ", dispenserNo='" + dispenserNo + '\'' +
                ", isNeedAgree=" + isNeedAgree +
                '}';
    }


}
