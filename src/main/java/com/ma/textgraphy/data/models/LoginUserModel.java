package com.ma.textgraphy.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * What a login returns: the tokens, the user and the subscription.
 */
public class LoginUserModel {
    private String token;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("userinfo")
    private UserInfo userInfo;
    private Subscribtion subscription;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Subscribtion getSubscription() {
        return subscription;
    }
}
