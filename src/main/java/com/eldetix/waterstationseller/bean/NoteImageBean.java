/*
 * Carries a single image address as a string that stays null until setImgUrl is called.
 */
package com.eldetix.waterstationseller.bean;

/**
 * One image of a note.
 */
public class NoteImageBean {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
