/*
 * One point of a yearly income breakdown: the same three int amounts as IncomeYearTotalBean, two
 * long time fields, a status string and separate month and day numbers. The class only stores what
 * the setters give it; month and day are not derived from the time fields, so a caller that needs
 * them to agree must set both.
 */
package com.eldetix.waterstationseller.bean;

public class IncomeYearTotalByMonthBean {

    private int fetchRebateAmount;
    private int rebateAmount;
    private int rechargeRebateAmount;
    /**
     * tradeDate and tradeAt are separate values; neither is computed from the other.
     */
    private long tradeDate;
    private long tradeAt;
    private String status;
    private int month;
    private int day;

    public int getFetchRebateAmount() {
        return fetchRebateAmount;
    }

    public void setFetchRebateAmount(int fetchRebateAmount) {
        this.fetchRebateAmount = fetchRebateAmount;
    }

    public int getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(int rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getRechargeRebateAmount() {
        return rechargeRebateAmount;
    }

    public void setRechargeRebateAmount(int rechargeRebateAmount) {
        this.rechargeRebateAmount = rechargeRebateAmount;
    }

    public long getTradeDate() {
        return tradeDate;
    }

    public void setTradeDate(long tradeDate) {
        this.tradeDate = tradeDate;
    }


    public long getTradeAt() {
        return tradeAt;
    }

    public void setTradeAt(long tradeAt) {
        this.tradeAt = tradeAt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Prints every field, including both time values and month and day, for logging.
     */
    @Override
    public String toString() {
        return "IncomeYearTotalByMonthBean{" +
                "fetchRebateAmount=" + fetchRebateAmount +
                ", rebateAmount=" + rebateAmount +
                ", rechargeRebateAmount=" + rechargeRebateAmount +
                ", tradeDate=" + tradeDate +
                ", tradeAt=" + tradeAt +
                ", status='" + status + '\'' +
                ", month=" + month +
                ", day=" + day +
                '}';
    }
}
