/*
 * Plain holder for a user's login name, name, mobile number, ID card number, province, city, area,
 * detailed address and xsid, all kept as strings. The nine-argument constructor sets them
 * together, and getters and setters read or replace them one at a time. Unlike the station and
 * topic beans, this class neither extends BaseResultBean nor implements Parcelable, so it cannot
 * be placed in a Parcel as a Parcelable.
 */
package com.eldetix.waterstationseller.bean;

public class UserInfoBean {
    /**
     * 登陆名
     */
    private String loginName;
    /**
     * 姓名
     */
    private String name;
    /**
     * 移动电话
     */
    private String mobile;
    /**
     * 身份证号
     */
    private String idCardNum;
    /**
     * 省份
     */
    private String soProvince;
    /**
     * 城市
     */
    private String soCity;
    /**
     * 地区
     */
    private String soArea;
    /**
     * 详细地址
     */
    private String soAddr;
    /**
     * 销售id
     */
    private String xsid;

    /**
     * Parameters follow field order. Because all nine are strings, swapped arguments compile
     * without complaint; for example, passing mobile in the name position would silently store
     * each value in the other field.
     */
    public UserInfoBean(String loginName,String name,String mobile,String idCardNum,String soProvince,
                        String soCity,String soArea,String soAddr,String xsid){

        this.loginName = loginName;
        this.name = name;
        this.mobile = mobile;
        this.idCardNum = idCardNum;
        this.soProvince = soProvince;
        this.soCity = soCity;
        this.soArea = soArea;
        this.soAddr = soAddr;
        this.xsid = xsid;

    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getSoProvince() {
        return soProvince;
    }

    public void setSoProvince(String soProvince) {
        this.soProvince = soProvince;
    }

    public String getSoCity() {
        return soCity;
    }

    public void setSoCity(String soCity) {
        this.soCity = soCity;
    }

    public String getSoArea() {
        return soArea;
    }

    public void setSoArea(String soArea) {
        this.soArea = soArea;
    }

    public String getSoAddr() {
        return soAddr;
    }

    public void setSoAddr(String soAddr) {
        this.soAddr = soAddr;
    }

    public String getXsid() {
        return xsid;
    }

    public void setXsid(String xsid) {
        this.xsid = xsid;
    }

    /**
     * Prints all nine fields, including idCardNum and mobile, so the output contains whatever
     * personal values are stored in the object.
     */
    @Override
    public String toString() {
        return "UserInfoBean{" +
                "loginName='" + loginName + '\'' +
                ", name='" + name + '\'' +
                ", mobile='" + mobile + '\'' +
                ", idCardNum='" + idCardNum + '\'' +
                ", soProvince='" + soProvince + '\'' +
                ", soCity='" + soCity + '\'' +
                ", soArea='" + soArea + '\'' +
                ", soAddr='" + soAddr + '\'' +
                ", xsid='" + xsid + '\'' +
                '}';
    }

}
