package com.eldetix.waterstationseller.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the /users list that UserService reads.
 */
public class User {
    private int id;
    private String login;
    @SerializedName("avatar_url")
    private String avatarUrl;

    public int getId() {
        return id;
    }

    public String getLogin() {
        return login;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
