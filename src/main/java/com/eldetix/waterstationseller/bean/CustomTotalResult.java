package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * One page of a list: the rows of the page in list and the row count of all pages in total.
 */
public class CustomTotalResult<T> extends BaseResultBean {

    private int total;
    private List<T> list;

    public CustomTotalResult(boolean success, String msg, int error) {
        super(success, msg, error);
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
