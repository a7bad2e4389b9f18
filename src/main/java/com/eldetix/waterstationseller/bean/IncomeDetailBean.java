/*
 * Plain record of one income detail line: amounts, status and recharge type as int values, plus
 * product name, member alias and a trade time kept as a string. All values start at zero or null
 * until set.
 */
package com.eldetix.waterstationseller.bean;

public class IncomeDetailBean {

    /**
     * Amounts are int values here, so this type cannot hold fractional amounts.
     */
    private int fetchAmount;
    private int rebateAmount;
    private int status;
    private int rechargeType;
    private String productName;
    private int totalAmount;
    private String memberAlias;
    /**
     * Trade time is a string in this type, while IncomeDayBean keeps tradeAt as a long.
     */
    private String tradeAt;

    public int getFetchAmount() {
        return fetchAmount;
    }

    public void setFetchAmount(int fetchAmount) {
        this.fetchAmount = fetchAmount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(int rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTradeAt() {
        return tradeAt;
    }

    public void setTradeAt(String tradeAt) {
        this.tradeAt = tradeAt;
    }

    public String getMemberAlias() {
        return memberAlias;
    }

    public void setMemberAlias(String memberAlias) {
        this.memberAlias = memberAlias;
    }
}
