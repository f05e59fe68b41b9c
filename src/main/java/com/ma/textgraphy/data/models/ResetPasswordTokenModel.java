/*
 * Holds a single token string with a read-only getter.
 */
package com.ma.textgraphy.data.models;

public class ResetPasswordTokenModel {
    private String token;

    public String getToken(){
        return token;
    }
}
