/*
 * Keeps the signed-in member's session and operator profile in static fields shared across the
 * app, with a plain static getter and setter for most of them. initMember fills the fields from an
 * OperatorLoginBean. It copies operator details only when the login marks the member as an
 * operator, and passes shop-keeper data to ShopKeeperConstant only when the login marks the member
 * as a shop keeper. resetMember puts the fields back to -1, "" or false, and clears
 * ShopKeeperConstant too if the shop-keeper flag was set. updateHeadUrl patches the cached login
 * JSON in storage and leaves the in-memory sHeadUrl untouched.
 */
package com.eldetix.waterstationseller.global;

import android.content.Context;
import android.text.TextUtils;

import com.eldetix.waterstationseller.app.aes.GsonSingleton;
import com.eldetix.waterstationseller.app.utils.SPUtils;
import com.eldetix.waterstationseller.bean.OperatorBean;
import com.eldetix.waterstationseller.bean.OperatorLoginBean;

/**
 * 记住登录情况的数据单元
 */

public class MemberConstant {
    /**
     * File name and key under which a login object is kept as JSON; updateHeadUrl reads and
     * rewrites the value stored here.
     */
    public static final String FILE_MEMBER = "FILE_MEMBER";
    public static final String KEY_MEMBER = "KEY_MEMBER";

    // 是否登录
    public static boolean sIsLogin;
    // Token
    public static String sToken;
    // 是否成为运营商
    public static boolean sIsOperator;
    // 运营商是否通过身份认证
    public static boolean sIsLegalOperator;
    // 是否绑定手机
    public static boolean sIsBindMobile;
    // 个人是否成为服务点店长
    public static boolean sIsShopKeeper;
    // 注册成功
    public static boolean sIsRegister;
    // 加入类型
    public static int sJoinType;
    // 经销商类型
    public static int sAgentType;
    // 手机号码
    public static String sMobile;
    // 用户Id
    public static int sMemberId;
    // 用户昵称
    public static String sMemberName;
    // 运营商Id
    public static int sOperatorId;
    // 运营商姓名
    public static String sOperatorName;
    // 运营商身份证
    public static String sIdentityCard;
    // 用户头像
    public static String sHeadUrl;
    // 运营商状态
    public static int sOperatorStatus;
    // 运营商类型
    public static int sOperatorType;
    // 运营商所在省
    public static String sProvinceName;
    // 运营商所在市
    public static String sCityName;
    // 运营商所在区
    public static String sRegionName;
    // 运营商详细地址
    public static String sOperatorAddress;
    // 运营商省编码
    public static String sProvinceCode;
    // 运营商市编码
    public static String sCityCode;
    // 运营商区编码
    public static String sRegionCode;
    // 经销商ID
    public static String sAgentId;
    // 审核意见
    public static String sAuditOpinion;
    // 运营商认证合同
    public static String sSigned;
    // 是否网点
    public static boolean sIsStation;

    /**
     * Both operatorLoginBean and its getOperator() result must be non-null, because the operator's
     * status, mobile and member details are read even when the member is not an operator. Integer
     * flags count as true only when they equal 1, so 0, 2 or -1 all give false.
     */
    public static void initMember(OperatorLoginBean operatorLoginBean) {
        OperatorBean operator = operatorLoginBean.getOperator();
        sToken = operatorLoginBean.getToken();
        // Login state follows the token alone: a null or empty token gives sIsLogin false, even
        // though the other fields below are still filled.
        sIsLogin = !TextUtils.isEmpty(sToken);
        sIsOperator = (operatorLoginBean.getIsOperator() == 1);
        // Taken from the operator's status on every login, not only when sIsOperator is true; for
        // an operator the same status is also kept in sOperatorStatus.
        sIsLegalOperator = (operator.getStatus() == 1);
        sIsBindMobile = (operatorLoginBean.getBindMobile() == 1);
        sIsRegister = (operatorLoginBean.getIsRegeist() == 1);
        sJoinType = operatorLoginBean.getJoinType();
        sAgentType = operatorLoginBean.getAgentType();
        sAgentId = operator.getAgentId();
        sMobile = operator.getMobile();
        sMemberId = operator.getMemberId();
        sMemberName = operator.getMemberName();
        sHeadUrl = operator.getUserPhoto();
        sAgentId = operator.getAgentId();
        // Operator-only fields are written just for operators; for any other login they keep
        // whatever the last resetMember or initMember left, such as -1 and "" after a reset.
        if (sIsOperator) {
            // The status is also published as text in GlobalVariable, so status 1 becomes "1".
            GlobalVariable.OPERATOR_STATUS = String.valueOf(operator.getStatus());
            sOperatorStatus = operator.getStatus();
            sOperatorId = operator.getOperatorId();
            sOperatorName = operator.getOperatorName();
            sIdentityCard = operator.getIdentityCard();
            sOperatorType = operator.getType();
            sProvinceName = operator.getProvinceName();
            sCityName = operator.getCityName();
            sRegionName = operator.getRegionName();
            sOperatorAddress = operator.getAddress();
            sProvinceCode = operator.getProvinceCode();
            sCityCode = operator.getCityCode();
            sRegionCode = operator.getRegionCode();
            sAuditOpinion = operator.getAuditOpinion();
            sIsStation =  operator.getManageType() == 1;
            sSigned = operator.getSigned();
        }

        // The flag is set on every login, but ShopKeeperConstant is reloaded only when it is 1, so
        // a login without a shop keeper leaves the earlier shop-keeper values in place.
        sIsShopKeeper = (operatorLoginBean.getIsShopKeeper() == 1);
        if (sIsShopKeeper) {
            ShopKeeperConstant.initShopKeeper(operatorLoginBean.getShopKeeper());
        }
    }

    /**
     * Returns the session to sentinel values: -1 for ids and types, "" for text and false for
     * flags, so getMemberIdByString gives "-1" afterwards. GlobalVariable.OPERATOR_STATUS is not
     * changed here.
     */
    public static void resetMember() {
        sToken = "";
        sIsLogin = false;
        sIsOperator = false;
        sIsLegalOperator = false;
        sIsBindMobile = false;
        sIsRegister = false;
        sJoinType = -1;
        sAgentType = -1;
        sMobile = "";
        sMemberId = -1;
        sMemberName = "";
        sHeadUrl = "";
        sAgentId = "";
        sOperatorStatus = -1;
        sOperatorId = -1;
        sOperatorName = "";
        sIdentityCard = "";
        sOperatorType = -1;
        sProvinceName = "";
        sCityName = "";
        sRegionName = "";
        sOperatorAddress = "";
        sProvinceCode = "";
        sCityCode = "";
        sRegionCode = "";
        sAuditOpinion = "";
        sIsStation = false;
        sSigned = "";
        // ShopKeeperConstant is reset only when this member was a shop keeper; otherwise its
        // fields are left as they are.
        if (sIsShopKeeper) {
            sIsShopKeeper = false;
            ShopKeeperConstant.resetShopKeeper();
        }
    }

    public static boolean isLogin() {
        return sIsLogin;
    }

    public static String getToken() {
        return sToken;
    }

    public static boolean isOperator() {
        return sIsOperator;
    }

    public static boolean isLegalOperator() {
        return sIsLegalOperator;
    }

    public static boolean isBindMobile() {
        return sIsBindMobile;
    }

    public static boolean isRegister() {
        return sIsRegister;
    }

    public static int getJoinType() {
        return sJoinType;
    }

    public static int getAgentType() {
        return sAgentType;
    }

    public static String getMobile() {
        return sMobile;
    }

    public static int getMemberId() {
        return sMemberId;
    }

    public static String getMemberIdByString() {
        return String.valueOf(sMemberId);
    }

    /**
     * Never returns null: a null or empty name becomes "", unlike most getters here, which return
     * the field as stored.
     */
    public static String getMemberName() {
        return TextUtils.isEmpty(sMemberName) ? "" : sMemberName;
    }

    public static int getOperatorId() {
        return sOperatorId;
    }

    public static String getOperatorIdByString() {
        return String.valueOf(sOperatorId);
    }

    public static String getOperatorName() {
        return TextUtils.isEmpty(sOperatorName) ? "" : sOperatorName;
    }

    public static String getIdentityCard() {
        return sIdentityCard;
    }

    public static String getHeadUrl() {
        return sHeadUrl;
    }

    public static int getOperatorStatus() {
        return sOperatorStatus;
    }

    public static int getOperatorType() {
        return sOperatorType;
    }

    /**
     * Falls back to "全省" when no province name is stored, for example after resetMember sets it to
     * "".
     */
    public static String getProvinceName() {
        return TextUtils.isEmpty(sProvinceName) ? "全省" : sProvinceName;
    }

    /**
     * Falls back to "全县" when the city name is null or empty; getRegionName has no such fallback
     * and may return null or "".
     */
    public static String getCityName() {
        return TextUtils.isEmpty(sCityName) ? "全县" : sCityName;
    }

    public static String getRegionName() {
        return sRegionName;
    }

    public static String getOperatorAddress() {
        return sOperatorAddress;
    }

    public static String getProvinceCode() {
        return sProvinceCode;
    }

    public static String getCityCode() {
        return sCityCode;
    }

    public static String getRegionCode() {
        return sRegionCode;
    }

    public static String getAgentId() {
        return sAgentId;
    }

    public static String getAuditOpinion() {
        return sAuditOpinion;
    }

    public static boolean isShopKeeper() {
        return sIsShopKeeper;
    }


    /**
     * Setters write a single field and keep no other field in step; setIsLogin(true) leaves sToken
     * unchanged, and setIsShopKeeper does not touch ShopKeeperConstant.
     */
    public static void setIsLogin(boolean isLogin) {
        sIsLogin = isLogin;
    }

    public static void setToken(String token) {
        sToken = token;
    }

    public static void setIsOperator(boolean isOperator) {
        sIsOperator = isOperator;
    }

    public static void setIsLegalOperator(boolean isLegalOperator) {
        sIsLegalOperator = isLegalOperator;
    }

    public static void setIsBindMobile(boolean isBindMobile) {
        sIsBindMobile = isBindMobile;
    }

    public static void setIsRegister(boolean isRegister) {
        sIsRegister = isRegister;
    }

    public static void setJoinType(int joinType) {
        sJoinType = joinType;
    }

    public static void setAgentType(int agentType) {
        sAgentType = agentType;
    }

    public static void setMobile(String mobile) {
        sMobile = mobile;
    }

    public static void setMemberId(int memberId) {
        sMemberId = memberId;
    }

    public static void setMemberName(String memberName) {
        sMemberName = memberName;
    }

    public static void setOperatorId(int operatorId) {
        sOperatorId = operatorId;
    }

    public static void setOperatorName(String operatorName) {
        sOperatorName = operatorName;
    }

    public static void setIdentityCard(String identityCard) {
        sIdentityCard = identityCard;
    }

    public static void setHeadUrl(String headUrl) {
        sHeadUrl = headUrl;
    }

    public static void setOperatorStatus(int operatorStatus) {
        sOperatorStatus = operatorStatus;
    }

    public static void setOperatorType(int operatorType) {
        sOperatorType = operatorType;
    }

    public static void setProvinceName(String provinceName) {
        sProvinceName = provinceName;
    }

    public static void setCityName(String cityName) {
        sCityName = cityName;
    }

    public static void setRegionName(String regionName) {
        sRegionName = regionName;
    }

    public static void setOperatorAddress(String operatorAddress) {
        sOperatorAddress = operatorAddress;
    }

    public static void setProvinceCode(String provinceCode) {
        sProvinceCode = provinceCode;
    }

    public static void setCityCode(String cityCode) {
        sCityCode = cityCode;
    }

    public static void setRegionCode(String regionCode) {
        sRegionCode = regionCode;
    }

    public static void setAgentId(String agentId) {
        sAgentId = agentId;
    }

    public static void setAuditOpinion(String auditOpinion) {
        sAuditOpinion = auditOpinion;
    }

    public static void setIsShopKeeper(boolean isShopKeeper) {
        sIsShopKeeper = isShopKeeper;
    }

    public static boolean isStation() {
        return sIsStation;
    }

    public static void setIsStation(boolean isStation) {
        sIsStation = isStation;
    }

    public static String getSigned() {
        return sSigned;
    }

    public static void setSigned(String signed) {
        sSigned = signed;
    }

    /**
     * Rewrites only the photo inside the cached login JSON; call setHeadUrl as well if the
     * in-memory value should change.
     */
    public static void updateHeadUrl(Context context, String headUrl) {
        Object value = SPUtils.get(context, FILE_MEMBER, KEY_MEMBER, "");
        String memberCache = value.toString();
        // With an empty cache there is nothing to patch, so nothing is written; a cached login
        // must contain an operator object for setUserPhoto to run.
        if (!TextUtils.isEmpty(memberCache)) {
            OperatorLoginBean operatorLoginBean = GsonSingleton.getInstance().fromJson(memberCache, OperatorLoginBean.class);
            OperatorBean operatorBean = operatorLoginBean.getOperator();
            operatorBean.setUserPhoto(headUrl);
            // The whole login object is serialized again and stored under the same file and key,
            // replacing the previous JSON.
            SPUtils.put(context, FILE_MEMBER, KEY_MEMBER, GsonSingleton.getInstance().toJson(operatorLoginBean, OperatorLoginBean.class));
        }
    }
}
