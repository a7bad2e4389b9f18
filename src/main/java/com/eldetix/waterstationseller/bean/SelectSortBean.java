/*
 * Holds one sort option as a selected flag, a display text and a sort value, all set together by
 * the constructor and changeable afterward through the setters.
 */
package com.eldetix.waterstationseller.bean;

/**
 * One article sort option. Posted on EventBus when picked.
 */
public class SelectSortBean {

    /**
     * Nothing here ensures that only one option in a list is selected; each instance keeps its own
     * flag.
     */
    private boolean select;
    private String content;
    private String sort;

    public SelectSortBean(boolean select, String content, String sort) {
        this.select = select;
        this.content = content;
        this.sort = sort;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
