/*
 * Stores five string fields of a branch: code, full name, short name, and two separate number
 * fields, bankNo and bankNumber. All accessors pass values through unchanged, so nothing ties
 * bankNo to bankNumber or checks that the short name matches the full name.
 */
package com.eldetix.waterstationseller.bean;

/**
 * One bank branch of a region.
 */
public class BranchBean {

    private String bankCode;
    private String bankName;
    private String bankNo;
    private String bankNumber;
    private String simpleBankName;

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getSimpleBankName() {
        return simpleBankName;
    }

    public void setSimpleBankName(String simpleBankName) {
        this.simpleBankName = simpleBankName;
    }
}
