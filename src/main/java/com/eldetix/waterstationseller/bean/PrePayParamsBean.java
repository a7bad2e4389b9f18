/*
 * Adds a single payParams string to the base result, returned exactly as set and null when absent;
 * nothing here parses it.
 */
package com.eldetix.waterstationseller.bean;

/**
 * Payment parameters for WeChat or Alipay.
 */
public class PrePayParamsBean extends BaseResultBean {

    private String payParams;

    public String getPayParams() {
        return payParams;
    }

    public void setPayParams(String payParams) {
        this.payParams = payParams;
    }
}
