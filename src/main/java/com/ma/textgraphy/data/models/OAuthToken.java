package com.ma.textgraphy.data.models;

/**
 * A refreshed token pair.
 */
public class OAuthToken {
    private String token;
    private String refresh_token;

    public String getToken() {
        return token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
