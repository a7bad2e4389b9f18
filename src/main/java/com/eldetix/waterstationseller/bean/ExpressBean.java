/*
 * Adds a single tracking entry under data to the common status fields. data stays null until set,
 * so code must check it before reading the entry.
 */
package com.eldetix.waterstationseller.bean;

/**
 * Latest tracking entry of a filter delivery.
 */
public class ExpressBean extends BaseResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Text of the tracking entry, read together with exTime.
         */
        private String context;
        // epoch milliseconds
        private long exTime;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public long getExTime() {
            return exTime;
        }

        public void setExTime(long exTime) {
            this.exTime = exTime;
        }
    }
}
