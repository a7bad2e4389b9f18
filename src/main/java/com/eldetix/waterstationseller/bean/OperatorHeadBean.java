package com.eldetix.waterstationseller.bean;

/**
 * Answer of a head image upload.
 */
public class OperatorHeadBean extends BaseResultBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
