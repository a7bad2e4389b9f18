/*
 * Records a praise by message, member and member name, but bases equality and hashing on memberId
 * alone, so set and list lookups match a praise by member whatever its message or name.
 */
package com.eldetix.waterstationseller.bean;

/**
 * A praise of a note. Two praises are equal when their member ids are.
 */
public class NotePraiseBean {

    private int messageId;
    private int memberId;
    private String memberName;

    /**
     * Sets only memberId, leaving messageId 0 and memberName null; because equals reads only
     * memberId, such an instance can be used to find or remove a full praise in a collection.
     */
    public NotePraiseBean(int memberId) {
        this.memberId = memberId;
    }

    public NotePraiseBean(int messageId, int memberId, String memberName) {
        this.messageId = messageId;
        this.memberId = memberId;
        this.memberName = memberName;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass rather than instanceof keeps an instance of a subclass from ever
        // equalling one of this class.
        if (o == null || getClass() != o.getClass()) return false;
        return memberId == ((NotePraiseBean) o).memberId;
    }

    @Override
    public int hashCode() {
        // Returning memberId keeps hashCode consistent with equals: two praises with memberId 7
        // both hash to 7 whatever their messageId.
        return memberId;
    }
}
