/*
 * Adds total, the row count over all pages, and list, the LenongHotBean rows of this page, to the
 * common status fields. list is null until set.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * One page of hot products.
 */
public class LeNongResult extends BaseResultBean {

    private int total;
    private List<LenongHotBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<LenongHotBean> getList() {
        return list;
    }

    public void setList(List<LenongHotBean> list) {
        this.list = list;
    }
}
