/*
 * Adds to BaseResultBean a page count and one page of QueryMemberListBean rows. Each row carries a
 * card number, an alias, today's volume as text and a balance.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * One page of members of a station.
 */
public class VipBean extends BaseResultBean {

    /**
     * 0 until set; queryMemberList stays null when no list has been assigned, so callers must
     * check before iterating.
     */
    private int totalPage;
    private List<QueryMemberListBean> queryMemberList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<QueryMemberListBean> getQueryMemberList() {
        return queryMemberList;
    }

    public void setQueryMemberList(List<QueryMemberListBean> queryMemberList) {
        this.queryMemberList = queryMemberList;
    }

    /**
     * Static nested class, so rows are created without a VipBean instance; it is a separate type
     * from the card records nested in VipInfoBean.
     */
    public static class QueryMemberListBean {

        private String cardNo;
        private String alias;
        // millilitres as text
        private String todayVolume;
        /**
         * Stored as a double, so sums such as 0.1 plus 0.2 are not exactly 0.3; display code must
         * format the value itself.
         */
        private double balance;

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

        public String getTodayVolume() {
            return todayVolume;
        }

        public void setTodayVolume(String todayVolume) {
            this.todayVolume = todayVolume;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
