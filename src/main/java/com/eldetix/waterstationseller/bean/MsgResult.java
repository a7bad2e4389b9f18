/*
 * Adds total, the notice count over all pages, and data, the MsgBean items of this page, to the
 * common status fields. data is null until set.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * One page of notices.
 */
public class MsgResult extends BaseResultBean {

    private int total;
    private List<MsgBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MsgBean> getData() {
        return data;
    }

    public void setData(List<MsgBean> data) {
        this.data = data;
    }
}
