/*
 * Adds to BaseResultBean a list of card records for one member. Each record holds card number,
 * alias, phone, balance, status, a year-card flag, creation text and volume totals.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * Cards of a member. The screen shows the first.
 */
public class VipInfoBean extends BaseResultBean {

    /**
     * Inside this class the simple name WaterCardBean resolves to the nested
     * VipInfoBean.WaterCardBean, not to the top-level WaterCardBean in the same package, because a
     * member type shadows a same-package type of that name; code outside must write
     * VipInfoBean.WaterCardBean to reach this one.
     */
    private List<WaterCardBean> wateraCard;

    /**
     * Returns the list as stored, possibly null, so reading the first card needs both a null check
     * and an empty check.
     */
    public List<WaterCardBean> getWateraCard() {
        return wateraCard;
    }

    public void setWateraCard(List<WaterCardBean> wateraCard) {
        this.wateraCard = wateraCard;
    }

    /**
     * Static nested class, so instances need no enclosing VipInfoBean.
     */
    public static class WaterCardBean {

        private String cardNo;
        private String alias;
        private String mobile;
        private double balance;
        // -1 is lost
        private int status;
        /**
         * An int flag stored as given; this class does not limit it to 0 or 1.
         */
        private int isYearCard;
        /**
         * Text here, unlike the epoch-millisecond long in TaskBean, so the two cannot be compared
         * without parsing.
         */
        private String createdAt;
        // millilitres as text
        private String todayVolume;
        // millilitres as text
        private String totalVolume;
        /**
         * Kept as text; this class enforces no date format.
         */
        private String lastFetchWaterDate;

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getIsYearCard() {
            return isYearCard;
        }

        public void setIsYearCard(int isYearCard) {
            this.isYearCard = isYearCard;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getTodayVolume() {
            return todayVolume;
        }

        public void setTodayVolume(String todayVolume) {
            this.todayVolume = todayVolume;
        }

        public String getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(String totalVolume) {
            this.totalVolume = totalVolume;
        }

        public String getLastFetchWaterDate() {
            return lastFetchWaterDate;
        }

        public void setLastFetchWaterDate(String lastFetchWaterDate) {
            this.lastFetchWaterDate = lastFetchWaterDate;
        }
    }
}
