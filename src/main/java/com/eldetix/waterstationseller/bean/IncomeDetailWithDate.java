/*
 * Groups a list of IncomeDetailBean items under one date string. Neither field is checked, so the
 * list may be null or empty.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * Income details of one date.
 */
public class IncomeDetailWithDate {

    private String date;
    private List<IncomeDetailBean> dataList;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<IncomeDetailBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<IncomeDetailBean> dataList) {
        this.dataList = dataList;
    }
}
