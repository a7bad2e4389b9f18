/*
 * Holds the current shop keeper's service-point data in static fields. initShopKeeper copies them
 * from a login's ShopKeeperBean and resetShopKeeper clears them. MemberConstant.initMember and
 * MemberConstant.resetMember call these two methods according to the member's shop-keeper flag.
 */
package com.eldetix.waterstationseller.global;

import com.eldetix.waterstationseller.bean.OperatorLoginBean;

/**
 * 服务点数据存储常量
 */

public class ShopKeeperConstant {

    /**
     * The fields are filled only by initShopKeeper, which MemberConstant.initMember calls when the
     * login's shop-keeper flag equals 1, and they keep those values until the next init or reset.
     */
    public static int sId;// 服务点Id
    public static int sMemberId;
    public static String sMemberName;
    public static String sMobile;
    public static String sProvinceName;
    public static String sCityName;
    public static String sRegionName;
    public static int sProvinceId;
    public static int sCityId;
    public static int sRegionId;
    public static String sCityCode;
    public static String sRegionCode;
    public static int sRelateId;
    public static String sRelateName;
    public static int sStatus;// 服务点状态
    public static String sSubCenterCode;
    public static String sSubCenterName;
    public static int sType;// 类型
    public static String sUserPhoto;

    /**
     * Copies each getter of sk into the matching field one to one with no checks, so sk must be
     * non-null and values are stored exactly as received.
     */
    public static void initShopKeeper(OperatorLoginBean.ShopKeeperBean sk) {
        sId = sk.getId();
        sMemberId = sk.getMemberId();
        sMemberName = sk.getMemberName();
        sMobile = sk.getMobile();
        sProvinceName = sk.getProvinceName();
        sCityName = sk.getCityName();
        sRegionName = sk.getRegionName();
        sProvinceId = sk.getProvinceId();
        sCityId = sk.getCityId();
        sRegionId = sk.getRegionId();
        sCityCode = sk.getCityCode();
        sRegionCode = sk.getRegionCode();
        sRelateId = sk.getRelateId();
        sRelateName = sk.getRelateName();
        sStatus = sk.getStatus();
        sSubCenterCode = sk.getSubCenterCode();
        sSubCenterName = sk.getSubCenterName();
        sType = sk.getType();
        sUserPhoto = sk.getUserPhoto();
    }

    /**
     * Sets numeric fields to -1 and text fields to "", the same sentinels
     * MemberConstant.resetMember uses for its own fields.
     */
    public static void resetShopKeeper() {
        sId = -1;
        sMemberId = -1;
        sMemberName = "";
        sMobile = "";
        sProvinceName = "";
        sCityName = "";
        sRegionName = "";
        sProvinceId = -1;
        sCityId = -1;
        sRegionId = -1;
        sCityCode = "";
        sRegionCode = "";
        sRelateId = -1;
        sRelateName = "";
        sStatus = -1;
        sSubCenterCode = "";
        sSubCenterName = "";
        sType = -1;
        sUserPhoto = "";
    }
}
