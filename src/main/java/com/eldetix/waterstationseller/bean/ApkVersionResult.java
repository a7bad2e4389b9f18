/*
 * Result bean that carries an ApkVersionBean next to the base success flag, message and error
 * code; apkVersion is null until set.
 */
package com.eldetix.waterstationseller.bean;

public class ApkVersionResult extends BaseResultBean {

    private ApkVersionBean apkVersion;

    public ApkVersionResult(boolean isSuccess, String msg, int error) {
        super(isSuccess, msg, error);
    }


    public ApkVersionBean getApkVersion() {
        return apkVersion;
    }


    public void setApkVersion(ApkVersionBean apkVersion) {
        this.apkVersion = apkVersion;
    }
}
