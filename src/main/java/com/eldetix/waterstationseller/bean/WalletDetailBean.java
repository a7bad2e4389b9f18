/*
 * Plain record of one wallet entry: a type flag and type name, an int type, an alias, operator and
 * member names, a long payTime and the recharge amount as a string. The fields are exposed only
 * through getters and setters, and the class has no parcel support.
 */
package com.eldetix.waterstationseller.bean;

public class WalletDetailBean {

    /**
     * 充值 消费
     */
    private String typeFlag;
    private String typeName;
    /**
     * The int type sits beside the text typeFlag and typeName, but nothing here keeps them
     * consistent, so each must be set on its own.
     */
    private int type;
    private String alias;
    /**
     * 合作商
     */
    private String operatorName;
    private String memberName;
    /**
     * 消费时间
     */
    private long payTime;
    /**
     * The amount is kept as a String, so any formatting or numeric parsing is left to the callers.
     */
    private String recharge;

    public String getTypeFlag() {
        return typeFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getRecharge() {
        return recharge;
    }

    public void setRecharge(String recharge) {
        this.recharge = recharge;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
