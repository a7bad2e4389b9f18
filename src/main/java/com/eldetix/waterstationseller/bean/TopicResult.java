/*
 * Adds to BaseResultBean the number of pages and the list of TopicBean entries for the current
 * page.
 */
package com.eldetix.waterstationseller.bean;

import java.util.List;

/**
 * One page of articles.
 */
public class TopicResult extends BaseResultBean {

    /**
     * 0 until set, the same value an empty result reports; data likewise stays null until
     * assigned.
     */
    private int totalPage;
    private List<TopicBean> data;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<TopicBean> getData() {
        return data;
    }

    public void setData(List<TopicBean> data) {
        this.data = data;
    }
}
