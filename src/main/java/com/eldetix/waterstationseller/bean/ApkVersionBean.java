/*
 * Holds the three strings of an offered app version: version, description and downloadUrl. The
 * accessors store and return values unchanged with no checks, so any of them is null when the
 * answer omits it.
 */
package com.eldetix.waterstationseller.bean;

/**
 * Version offered by the update check.
 */
public class ApkVersionBean {

    private String version;
    private String description;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
