/*
 * Holds yearly income totals as three int amounts and a string status, each with a plain getter
 * and setter. Values stay zero or null until set, and nothing here checks that the amounts add up.
 */
package com.eldetix.waterstationseller.bean;

public class IncomeYearTotalBean {

    private int fetchRebateAmount;
    private int rebateAmount;
    private int rechargeRebateAmount;
    private String status;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
