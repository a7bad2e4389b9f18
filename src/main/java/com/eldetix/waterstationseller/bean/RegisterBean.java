/*
 * Collects the answers of the join steps in one mutable record: applicant identity, a station
 * switch, a four-level address, two identity card image paths and bank details. Each field has a
 * plain getter and setter with no checks, so the record can be partly filled. Ints start at 0, the
 * boolean at false and strings at null until a step sets them.
 */
package com.eldetix.waterstationseller.bean;

/**
 * Join application draft, kept as JSON in preferences between the join steps.
 */
public class RegisterBean {

    /**
     * agentId is a String here, the same type as OperatorBean's agentId, so it can be copied
     * across directly.
     */
    private String agentId;
    /**
     * station is a boolean, while OperatorBean holds an int manageType; nothing here converts
     * between the two.
     */
    private boolean station;
    private String operatorName;
    private String identityCard;
    private String profession;
    /**
     * Address levels pair an int id with a name as PcdBean does, so a PcdBean's values can be
     * copied field by field, with its district going into region.
     */
    private int provinceId;
    private String provinceName;
    private int cityId;
    private String cityName;
    private int regionId;
    private String regionName;
    private int townId;
    private String townName;
    private String address;
    // path of the identity card front
    private String file1;
    // path of the identity card back
    private String file2;
    /**
     * All bank fields are strings, including codes, so leading zeros in a code are kept.
     */
    private String bankAccount;
    private String bankCode;
    private String bankName;
    /**
     * The bank's province, city and region each come as a code string and a name, unlike the
     * applicant address with its int ids; the two groups are set separately and nothing keeps them
     * in step.
     */
    private String bankProvinceCode;
    private String bankProvinceName;
    private String bankCityCode;
    private String bankCityName;
    private String bankRegionCode;
    private String bankRegionName;
    /**
     * houseBankCode and houseBankName form another code and name pair that must be set together by
     * the caller.
     */
    private String houseBankCode;
    private String houseBankName;
    /**
     * bankNo and bankNumber are two separate strings; setting one leaves the other unchanged.
     */
    private String bankNo;
    private String bankNumber;

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * A fresh draft returns false here, because the boolean field starts at false.
     */
    public boolean isStation() {
        return station;
    }

    public void setStation(boolean station) {
        this.station = station;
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

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getRegionId() {
        return regionId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public int getTownId() {
        return townId;
    }

    public void setTownId(int townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the stored path string only; nothing here checks that the file still exists.
     */
    public String getFile1() {
        return file1;
    }

    /**
     * Replacing the path does not delete or touch the file the earlier path named.
     */
    public void setFile1(String file1) {
        this.file1 = file1;
    }

    public String getFile2() {
        return file2;
    }

    public void setFile2(String file2) {
        this.file2 = file2;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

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

    public String getBankProvinceCode() {
        return bankProvinceCode;
    }

    public void setBankProvinceCode(String bankProvinceCode) {
        this.bankProvinceCode = bankProvinceCode;
    }

    public String getBankProvinceName() {
        return bankProvinceName;
    }

    public void setBankProvinceName(String bankProvinceName) {
        this.bankProvinceName = bankProvinceName;
    }

    public String getBankCityCode() {
        return bankCityCode;
    }

    public void setBankCityCode(String bankCityCode) {
        this.bankCityCode = bankCityCode;
    }

    public String getBankCityName() {
        return bankCityName;
    }

    public void setBankCityName(String bankCityName) {
        this.bankCityName = bankCityName;
    }

    public String getBankRegionCode() {
        return bankRegionCode;
    }

    public void setBankRegionCode(String bankRegionCode) {
        this.bankRegionCode = bankRegionCode;
    }

    public String getBankRegionName() {
        return bankRegionName;
    }

    public void setBankRegionName(String bankRegionName) {
        this.bankRegionName = bankRegionName;
    }

    public String getHouseBankCode() {
        return houseBankCode;
    }

    public void setHouseBankCode(String houseBankCode) {
        this.houseBankCode = houseBankCode;
    }

    public String getHouseBankName() {
        return houseBankName;
    }

    public void setHouseBankName(String houseBankName) {
        this.houseBankName = houseBankName;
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
}
