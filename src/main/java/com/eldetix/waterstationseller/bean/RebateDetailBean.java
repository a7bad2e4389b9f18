/*
 * Holds one rebate payout record: the time it succeeded, the bank name and account, and the
 * amount, each as a plain field with a getter and setter.
 */
package com.eldetix.waterstationseller.bean;

/**
 * One rebate paid to the bank card.
 */
public class RebateDetailBean {

    /**
     * successAt is kept as text; nothing here parses it into a date.
     */
    private String successAt;
    private String bankName;
    private String bankAccount;
    // in fen
    private int amount;

    public String getSuccessAt() {
        return successAt;
    }

    public void setSuccessAt(String successAt) {
        this.successAt = successAt;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    /**
     * Returns the amount in fen as an int; dividing by 100 gives yuan, so 1234 shows as 12.34.
     */
    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
