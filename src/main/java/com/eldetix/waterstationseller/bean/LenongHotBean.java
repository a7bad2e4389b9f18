/*
 * Holds five strings for one product card: title, image, price, commission and link. All of them
 * pass through the accessors unchanged.
 */
package com.eldetix.waterstationseller.bean;

/**
 * One hot product on the home page.
 */
public class LenongHotBean {

    private String title;
    private String imageFile;
    /**
     * Price and commission are strings, so they display as sent, and any arithmetic on them needs
     * parsing first.
     */
    private String productPrice;
    private String commission;
    /**
     * Nothing here checks that the link is a valid URL.
     */
    private String productUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageFile() {
        return imageFile;
    }

    public void setImageFile(String imageFile) {
        this.imageFile = imageFile;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }
}
