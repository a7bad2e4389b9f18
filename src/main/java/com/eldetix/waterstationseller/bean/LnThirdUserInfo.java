/*
 * JSON wrapper pairing a user record with a from field fixed at 1.
 */
package com.eldetix.waterstationseller.bean;

public class LnThirdUserInfo {
    private int from;
    private UserInfoBean userInfo;

    public LnThirdUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
        this.from = 1;
    }
}
