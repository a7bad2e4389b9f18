/*
 * Pairs an area code with its display name. Both are plain strings with no validation, so either
 * can be null if the source omits it.
 */
package com.eldetix.waterstationseller.bean;

/**
 * One province, city or region in the bank-branch picker.
 */
public class AreaBean {

    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
