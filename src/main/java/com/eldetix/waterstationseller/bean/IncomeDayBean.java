/*
 * Plain record of one trade line in an income listing: card number, member name and alias,
 * amounts, a recharge type code, a status and a trade time. There is no constructor of its own, so
 * strings start as null and numbers as zero until the setters run.
 */
package com.eldetix.waterstationseller.bean;

public class IncomeDayBean {

    private String cardNo;
    /**
     * Amounts here are strings, while IncomeDetailBean keeps fields of the same names as int
     * values; this class does no parsing or rounding.
     */
    private String fetchAmount;
    private String memberName;
    private String rebateAmount;
    private int rechargeType;
    private String status;
    private String totalAmount;
    /**
     * Trade time is held as a long; this class does not fix its unit.
     */
    private long tradeAt;
    private String memberAlias;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getFetchAmount() {
        return fetchAmount;
    }

    public void setFetchAmount(String fetchAmount) {
        this.fetchAmount = fetchAmount;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public long getTradeAt() {
        return tradeAt;
    }

    public void setTradeAt(long tradeAt) {
        this.tradeAt = tradeAt;
    }

    public String getMemberAlias() {
        return memberAlias;
    }

    public void setMemberAlias(String memberAlias) {
        this.memberAlias = memberAlias;
    }

    /**
     * Quotes each string field, so an empty string shows as '' and can be told apart from a
     * missing value in logs.
     */
    @Override
    public String toString() {
        return "IncomeDayBean{" +
                "cardNo='" + cardNo + '\'' +
                ", fetchAmount='" + fetchAmount + '\'' +
                ", memberName='" + memberName + '\'' +
                ", rebateAmount='" + rebateAmount + '\'' +
                ", rechargeType=" + rechargeType +
                ", status='" + status + '\'' +
                ", totalAmount='" + totalAmount + '\'' +
                ", tradeAt=" + tradeAt +
                ", memberAlias='" + memberAlias + '\'' +
                '}';
    }
}
