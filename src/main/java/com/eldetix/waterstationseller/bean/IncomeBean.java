/*
 * Holds an operator's earnings totals on top of the base result fields, all kept as doubles. The
 * constructor sets only the base fields, so every amount stays 0.0 until its setter runs.
 */
package com.eldetix.waterstationseller.bean;

public class IncomeBean extends BaseResultBean{

    private double customEarning; //用水人自行充值收益
    private double fetchRebateAmount; //取禾奖励金额
    private double rebatedAmount; //已提现金额
    private double rechargeRebateAmount;//预充值奖励金额
    /**
     * Stored as given; nothing here computes it from the other four amounts.
     */
    private double totalEarning; //总收益

    public IncomeBean(boolean isSuccess, String notice, int state) {
        super(isSuccess, notice, state);
    }

    public double getCustomEarning() {
        return customEarning;
    }

    public void setCustomEarning(double customEarning) {
        this.customEarning = customEarning;
    }

    public double getFetchRebateAmount() {
        return fetchRebateAmount;
    }

    public void setFetchRebateAmount(double fetchRebateAmount) {
        this.fetchRebateAmount = fetchRebateAmount;
    }

    public double getRebatedAmount() {
        return rebatedAmount;
    }

    public void setRebatedAmount(double rebatedAmount) {
        this.rebatedAmount = rebatedAmount;
    }

    public double getRechargeRebateAmount() {
        return rechargeRebateAmount;
    }

    public void setRechargeRebateAmount(double rechargeRebateAmount) {
        this.rechargeRebateAmount = rechargeRebateAmount;
    }

    public double getTotalEarning() {
        return totalEarning;
    }

    public void setTotalEarning(double totalEarning) {
        this.totalEarning = totalEarning;
    }

    /**
     * Prints only the five amount fields; the base result fields are left out.
     */
    @Override
    public String toString() {
        return "IncomeBean{" +
                "customEarning=" + customEarning +
                ", fetchRebateAmount=" + fetchRebateAmount +
                ", rebatedAmount=" + rebatedAmount +
                ", rechargeRebateAmount=" + rechargeRebateAmount +
                ", totalEarning=" + totalEarning +
                '}';
    }
}
