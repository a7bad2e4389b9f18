/*
 * Adds to BaseResultBean a count and the list of TaskBean items for one page.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * One page of to-do items.
 */
public class TaskResultBean extends BaseResultBean {

    /**
     * Defaults to 0 when never set, while data stays null, so an empty result can read as 0 with a
     * null list.
     */
    private int total;
    private List<TaskBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<TaskBean> getData() {
        return data;
    }

    public void setData(List<TaskBean> data) {
        this.data = data;
    }
}
