package com.eldetix.waterstationseller.enumerate;

/**
 * Where an income entry comes from, with its label.
 */
public enum EnumIncomeSource {
    RECHARE("充值"),
    FETCH("打水"),
    COMMISSION("佣金");

    private final String desc;

    EnumIncomeSource(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
