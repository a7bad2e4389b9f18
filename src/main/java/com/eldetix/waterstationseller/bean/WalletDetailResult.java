/*
 * Adds to BaseResultBean the wallet balance and one page of WalletDetailBean entries, together
 * with a total count.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * One page of the operator wallet history with its balance.
 */
public class WalletDetailResult extends BaseResultBean {

    private int total;
    /**
     * A double, so display code has to format it; 0.0 is both a real empty balance and the value
     * when it was never set.
     */
    private double walletBalance;
    private List<WalletDetailBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public List<WalletDetailBean> getData() {
        return data;
    }

    public void setData(List<WalletDetailBean> data) {
        this.data = data;
    }
}
