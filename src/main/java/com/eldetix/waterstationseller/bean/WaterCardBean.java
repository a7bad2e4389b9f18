package com.eldetix.waterstationseller.bean;

/**
 * A card of the customer whose card is replaced.
 */
public class WaterCardBean {

    private String cardNo;
    private double balance;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
