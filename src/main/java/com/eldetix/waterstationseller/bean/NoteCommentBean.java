/*
 * Holds one comment as four fields that the constructor sets together, each readable and
 * replaceable through its own getter and setter, with no checks on any value.
 */
package com.eldetix.waterstationseller.bean;

/**
 * A comment on a note. Also posted on EventBus after a comment is sent.
 */
public class NoteCommentBean {

    private int messageId;
    private String content;
    private int memberId;
    private String memberName;

    /**
     * Stores the four arguments exactly as given; no value is checked, so a null content or member
     * name passes through to the getters unchanged.
     */
    public NoteCommentBean(int messageId, String content, int memberId, String memberName) {
        this.messageId = messageId;
        this.content = content;
        this.memberId = memberId;
        this.memberName = memberName;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
