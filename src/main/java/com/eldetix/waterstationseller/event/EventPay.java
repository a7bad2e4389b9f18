package com.eldetix.waterstationseller.event;

/**
 * Result of a WeChat payment; code is the SDK's error code (0 paid, -1 failed, -2 cancelled).
 */
public class EventPay {

    private final int code;

    public EventPay(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
