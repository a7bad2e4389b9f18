/*
 * Carries four strings describing the bound card: account number, holder name, identity card
 * number and bank name. The accessors pass values through unchanged, with no masking or format
 * checks, so any code that displays the account or identity number gets the full value.
 */
package com.eldetix.waterstationseller.bean;

/**
 * The operator's bound bank card.
 */
public class BankCardInfoBean {

    private String bankAccount;
    private String operatorName;
    private String identityCard;
    private String houseBankName;

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getHouseBankName() {
        return houseBankName;
    }

    public void setHouseBankName(String houseBankName) {
        this.houseBankName = houseBankName;
    }
}
