/*
 * Holds ten integer request codes, 0 through 9 written in hex; each value is distinct, so a new
 * code needs a number not already used.
 */
package com.eldetix.waterstationseller.global;

public class RequestCodeConstant {

    public static final int CODE_LOGIN = 0x0;
    public static final int CODE_BANK_INFO = 0x01;
    public static final int CODE_BANK_SUB_INFO = 0x02;
    public static final int CODE_PCD = 0x03;
    public static final int CODE_PHOTO = 0x04;
    public static final int CODE_CARD_POSITIVE = 0x05;
    public static final int CODE_CARD_NEGATIVE = 0x06;
    public static final int CODE_SCAN = 0x07;
    public static final int CODE_PSOTING_NOTE = 0x08;
    public static final int CODE_SETTING_MESSAGE = 0x09;
}
