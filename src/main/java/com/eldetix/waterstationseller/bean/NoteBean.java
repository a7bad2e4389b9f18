/*
 * Holds one message board note with its author, images, praising members and replies, plus two
 * flags that the list sets. Equality and hashing use only id. A note fetched again with new
 * content or counts therefore still matches its earlier copy in a list or set, so it can find or
 * replace that entry.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * One note of the message board. Two notes are equal when their ids are.
 */
public class NoteBean {

    private int id;
    private String content;
    // epoch milliseconds
    private long createdAt;
    // head image of the author
    private String imgUrl;
    private String memberName;
    private String operatorName;
    /**
     * Is stored separately from memberList, so this count and that list's size can differ.
     */
    private int likeNum;
    private List<NoteImageBean> imgUrlList;
    private List<NotePraiseBean> memberList;
    private List<NoteCommentBean> replyList;
    // set by the list when the current member has praised
    private boolean praise;
    // set by the list when all comments are expanded
    private boolean commentAll;

    /**
     * The only constructor takes the id, because equality depends on it.
     */
    public NoteBean(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public List<NoteImageBean> getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(List<NoteImageBean> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public List<NotePraiseBean> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<NotePraiseBean> memberList) {
        this.memberList = memberList;
    }

    public List<NoteCommentBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<NoteCommentBean> replyList) {
        this.replyList = replyList;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public boolean isCommentAll() {
        return commentAll;
    }

    public void setCommentAll(boolean commentAll) {
        this.commentAll = commentAll;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // NoteBean with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        return id == ((NoteBean) o).id;
    }

    @Override
    public int hashCode() {
        // Returns the id directly, which keeps hashing consistent with equals. Changing the id
        // with setId while the note sits in a HashSet, or serves as a HashMap key, would make it
        // unfindable there.
        return id;
    }
}
