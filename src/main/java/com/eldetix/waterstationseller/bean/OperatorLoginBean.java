/*
 * Carries a login answer: a token, several int flags and codes, and two nested records, the
 * operator and a shop keeper. The only constructor takes the operator, so a bean built in code
 * starts with that operator while the token and shopKeeper stay null and every int stays 0 until
 * setters run. ShopKeeperBean is a static nested record with its own accessors and no link back to
 * the outer bean.
 */
package com.eldetix.waterstationseller.bean;

/**
 * Login answer. The int flags count as true only when 1.
 */
public class OperatorLoginBean extends BaseResultBean {

    /**
     * The token is stored as plain text; nothing here checks its form.
     */
    private String token;
    /**
     * Under the only-1-is-true rule, a flag left at its default 0 reads as false, and so do values
     * such as 2 or -1.
     */
    private int isOperator;
    private int bindMobile;
    private int isRegeist;
    private int joinType;
    private int agentType;
    private int isShopKeeper;
    /**
     * operator can be null if null was passed in or set later, so check it before reading its
     * fields.
     */
    private OperatorBean operator;
    /**
     * shopKeeper is independent of isShopKeeper: nothing here keeps the flag at 1 only when this
     * record is present, so a caller should check both.
     */
    private ShopKeeperBean shopKeeper;

    /**
     * Keeps the given reference without copying, so later changes made through that OperatorBean
     * also show through getOperator.
     */
    public OperatorLoginBean(OperatorBean operator) {
        this.operator = operator;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsOperator() {
        return isOperator;
    }

    public void setIsOperator(int isOperator) {
        this.isOperator = isOperator;
    }

    public int getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(int bindMobile) {
        this.bindMobile = bindMobile;
    }

    public int getIsRegeist() {
        return isRegeist;
    }

    public void setIsRegeist(int isRegeist) {
        this.isRegeist = isRegeist;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public int getAgentType() {
        return agentType;
    }

    public void setAgentType(int agentType) {
        this.agentType = agentType;
    }

    public int getIsShopKeeper() {
        return isShopKeeper;
    }

    public void setIsShopKeeper(int isShopKeeper) {
        this.isShopKeeper = isShopKeeper;
    }

    public OperatorBean getOperator() {
        return operator;
    }

    /**
     * Replaces the reference only; the previous OperatorBean is left unmodified.
     */
    public void setOperator(OperatorBean operator) {
        this.operator = operator;
    }

    public ShopKeeperBean getShopKeeper() {
        return shopKeeper;
    }

    /**
     * Replaces the shop keeper reference; passing null leaves the flag isShopKeeper untouched.
     */
    public void setShopKeeper(ShopKeeperBean shopKeeper) {
        this.shopKeeper = shopKeeper;
    }

    /**
     * Static so it can be created without an outer bean. Province, city and region each come as an
     * int id and a name, and city and region also carry a code string; all are set independently,
     * so nothing keeps an id, its name and its code in step.
     */
    public static class ShopKeeperBean {

        private int id;
        private int memberId;
        private String memberName;
        private String mobile;
        private int provinceId;
        private String provinceName;
        private int cityId;
        private String cityName;
        private String cityCode;
        private int regionId;
        private String regionName;
        private String regionCode;
        /**
         * relateId and relateName are another id and name pair that the setters update separately.
         */
        private int relateId;
        private String relateName;
        /**
         * This status belongs to the shop keeper and is separate from OperatorBean's status; no
         * codes are listed for it in this class.
         */
        private int status;
        /**
         * subCenterCode and subCenterName are kept as two separate strings, so setting one does
         * not touch the other.
         */
        private String subCenterCode;
        private String subCenterName;
        private int type;
        private String userPhoto;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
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

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public int getRelateId() {
            return relateId;
        }

        public void setRelateId(int relateId) {
            this.relateId = relateId;
        }

        public String getRelateName() {
            return relateName;
        }

        public void setRelateName(String relateName) {
            this.relateName = relateName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSubCenterCode() {
            return subCenterCode;
        }

        public void setSubCenterCode(String subCenterCode) {
            this.subCenterCode = subCenterCode;
        }

        public String getSubCenterName() {
            return subCenterName;
        }

        public void setSubCenterName(String subCenterName) {
            this.subCenterName = subCenterName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            this.userPhoto = userPhoto;
        }
    }
}
