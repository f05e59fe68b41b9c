/*
 * Read-only holder for a single password-reset token string.
 */
package com.ma.textgraphy.Models;

public class ResetPasswordTokenModel {
    private String token;

    public String getToken() {
        return token;
    }
}
