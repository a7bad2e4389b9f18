/*
 * Extends the base result with one int count in data, which reads 0 both when the count is zero
 * and when it was never set.
 */
package com.eldetix.waterstationseller.bean;

/**
 * Number of repairs in progress.
 */
public class RepairingCountBean extends BaseResultBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
