/*
 * Holds an operator's identity, contact, membership, review and address data as plain fields, each
 * with a getter and setter. No method validates or derives anything, so each value is exactly what
 * was last set, with ints at 0 and strings at null when never set.
 */
package com.eldetix.waterstationseller.bean;

/**
 * The operator of a login or status answer.
 */
public class OperatorBean {

    private int operatorId;
    private String operatorName;
    private int memberId;
    private String memberName;
    private String mobile;
    private String userPhoto;
    /**
     * agentId is a String, unlike the int ids beside it, so compare it with equals rather than ==.
     */
    private String agentId;
    // 1 joined, 2 waiting for audit, -2 rejected
    private int status;
    private int type;
    // 1 is a station
    private int manageType;
    private String identityCard;
    /**
     * Each place level is held as a separate code string and name string; setting one leaves the
     * other unchanged, so a caller changing a level must set both to keep them matching.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String regionCode;
    private String regionName;
    private String address;
    /**
     * auditOpinion is independent of status; nothing here clears the opinion when status changes.
     */
    private String auditOpinion;
    /**
     * signed is text rather than a boolean, so any yes or no reading depends on how callers
     * compare the string.
     */
    private String signed;

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * Returns the raw code without mapping; the default 0 is none of the three codes listed on the
     * field, so it falls into neither the joined, waiting nor rejected case.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns manageType unchanged; only 1 has a listed meaning here, so 0 and any other value
     * carry no listed meaning.
     */
    public int getManageType() {
        return manageType;
    }

    public void setManageType(int manageType) {
        this.manageType = manageType;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public String getSigned() {
        return signed;
    }

    public void setSigned(String signed) {
        this.signed = signed;
    }
}
